/*
 * Holds the three text views of a detail row so callers reach them without repeated lookups. The
 * static bind method searches the given root for each required id in a fixed order. It either
 * returns a binding with all three views set or throws, so a binding from bind never has a null
 * text field.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

public final class ItemDetailBinding {
    public final View rootView;

    public final LiteTextView titleText;

    public final LiteTextView subtitleText;

    public final LiteTextView valueText;

    public ItemDetailBinding(View rootView, LiteTextView titleText,
        LiteTextView subtitleText, LiteTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Binds the plan card of PremiumViewSea (layout premium_view, merged into the card); the first
     * missing view stops with an exception that names its id.
     */
    public static ItemDetailBinding bind(View rootView) {
        int id = R.id.planTitle;
        LiteTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            LiteTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.valueText;
                LiteTextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    return new ItemDetailBinding(rootView, titleText, subtitleText, valueText);
                }
            }
        }
        // id still holds the last id tried, which is the one that came back null. For example, if
        // the title and subtitle resolve but the value view does not, id is R.id.valueText and the
        // message names that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
