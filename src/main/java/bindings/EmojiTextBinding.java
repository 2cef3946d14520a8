/*
 * Wraps a single emoji text view that is also the row's root, exposing it as both root and
 * textView. getRoot hands the same view back to code that expects a plain View.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiAppCompatTextView;

/**
 * Holds the view of a text row whose root is the emoji text view itself.
 */
public final class EmojiTextBinding {

    @NonNull
    public final EmojiAppCompatTextView root;

    /** The same view as root, under the name the adapters read. */
    @NonNull
    public final EmojiAppCompatTextView textView;

    /**
     * One argument fills both fields, so root and textView are always the same object.
     */
    public EmojiTextBinding(@NonNull EmojiAppCompatTextView textView) {
        this.root = textView;
        this.textView = textView;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
