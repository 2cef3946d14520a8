/*
 * Routes a button click to one of the dialog's two listener fields. The field is read at click
 * time, so a listener assigned after this object was attached to a button still runs. Any non-zero
 * kind, for example 1 or -1, selects the secondary listener.
 */
package app.ui.card;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click on a button of a {@link ChoiceDialog}: kind 0 runs the primary listener, any other
 * kind the secondary one; then the dialog closes.
 */
public final class ChoiceDialogClick implements View.OnClickListener {
    public final ChoiceDialog dialog;
    public final int kind;

    public ChoiceDialogClick(ChoiceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener = kind == 0 ? dialog.primaryListener : dialog.secondaryListener;
        if (listener != null) {
            listener.invoke();
        }
        dialog.dismiss();
    }
}
