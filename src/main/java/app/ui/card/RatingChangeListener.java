/*
 * Relabels the dialog's OK button on every rating change, whether or not the user made it. Ratings
 * above 3 pick one string resource, and all other ratings pick the other.
 */
package app.ui.card;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.i1_2;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final i1_2 binding;
    public final Context context;

    public RatingChangeListener(i1_2 binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView okButton = (LiteTextView) binding.B;
        Context context = this.context;
        // The threshold is strict: 3.0 takes the second string, and 3.5 takes the first.
        okButton.setText(rating > 3 ? context.getString(2131952253) : context.getString(2131951960));
    }
}
