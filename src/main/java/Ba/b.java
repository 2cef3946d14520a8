/*
 * A click listener whose onClick calls onDismiss and nothing else, whatever view was clicked. This
 * button therefore never reports a rating through onConfirm.
 */
package Ba;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's click listener that closes a prompt; kind 8 is the rating prompt's "later" button
 * (app.ui.card.RatingDialogFactory), which closes it without a rating.
 */
public final class b implements View.OnClickListener {
    public final int kind;
    public final Function1 onConfirm;
    public final Function0 onDismiss;

    public b(int kind, Function1 onConfirm, Function0 onDismiss) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(View view) {
        // onDismiss must not be null, since the call is made without a check.
        onDismiss.invoke();
    }
}
