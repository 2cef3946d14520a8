package app.ui.binding;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the three text views of an item row. The root is a plain View, so no particular layout
 * type is assumed.
 */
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
}
