/*
 * A list row whose item view is itself the text view. The constructor passes the view to
 * BaseViewHolder and casts it into Binding, so callers set text through binding.textView without a
 * lookup.
 */
package textlist;

import android.view.View;

import androidx.emoji.widget.EmojiAppCompatTextView;

import app.viewhost.BaseViewHolder;

/**
 * One row of a plain text list (layout single_text_item), whose root is its emoji text view.
 */
public final class SingleTextHolder extends BaseViewHolder {

    /** The views of the row: the root text view. */
    public static final class Binding {
        /**
         * The same object as the holder's item view.
         */
        public final EmojiAppCompatTextView textView;

        public Binding(EmojiAppCompatTextView textView) {
            this.textView = textView;
        }
    }

    public final Binding binding;

    /** The item view must be an EmojiAppCompatTextView; any other view throws ClassCastException. */
    public SingleTextHolder(View view) {
        super(view);
        this.binding = new Binding((EmojiAppCompatTextView) view);
    }
}
