/*
 * Wraps one Dialog for its screen: show opens it, and dismiss closes it only while it is showing,
 * so a second dismiss does nothing.
 */
package dialogs;

import android.app.Dialog;

/** A dialog that a screen keeps while it is open, so the screen can close it later. */
public class DialogHandle {
    public final Dialog dialog;

    public DialogHandle(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** Closes the dialog if it is still showing. */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
