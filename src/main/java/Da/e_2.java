/*
 * Click listener that reads the current rating from the RatingBar held in binding.D, passes it
 * boxed as a Float to onConfirm, then calls onDismiss. binding.D must hold a RatingBar, or the
 * cast throws.
 */
package Da;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.i1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's click listener of the rating prompt's "ok" button (app.ui.card.RatingDialogFactory,
 * kind 1): hands the stars given on the prompt's rating bar to onConfirm, then closes the prompt
 * with onDismiss.
 */
public final class e_2 implements View.OnClickListener {
    public final i1_2 binding;
    public final Context context;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final int kind;

    public e_2(i1_2 binding, Context context, Function1 onConfirm, Function0 onDismiss, int kind) {
        this.binding = binding;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        float rating = ((RatingBar) binding.D).getRating();
        onConfirm.invoke(Float.valueOf(rating));
        // Dismissal happens only after onConfirm returns, so an exception thrown by onConfirm
        // leaves the prompt open.
        onDismiss.invoke();
    }
}
