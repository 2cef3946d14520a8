/*
 * Wraps one AlertDialog that shows a spinner and a message. show builds and displays a fresh
 * non-cancelable dialog, isShowing reports whether it is on screen, and dismiss hides it and drops
 * the reference.
 */
package G5;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

/**
 * The dialog that covers a screen while its interstitial loads: a spinner with a message, not
 * cancelable, until the screen dismisses it.
 */
public final class AdLoadingDialog {
    public final Activity activity;
    public final String message;
    /** The placement the dialog was shown for. */
    public final String tag;
    private AlertDialog dialog;

    public AdLoadingDialog(Activity activity, String message, String tag) {
        this.activity = activity;
        this.message = message;
        this.tag = tag;
    }

    /** Shows the dialog, unless the activity is gone. */
    public void show() {
        // A finishing activity cannot host new windows, so show returns early and leaves dialog as
        // it was.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).setMessage(message).setView(new ProgressBar(activity))
                .setCancelable(false).create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the dialog was already hidden, so isShowing reports
        // false until the next show.
        dialog = null;
    }
}
