/*
 * Bridges a dialog's cancel callback to a Kotlin Function0, ignoring the dialog argument and
 * running the stored action each time the dialog is cancelled.
 */
package app.ui.card;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Runs the given action when the dialog is cancelled (back key or a touch outside). */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Function0 onCancel;

    public CancelListener(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        onCancel.invoke();
    }
}
