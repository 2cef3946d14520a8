/*
 * Keeps references to four views of one row, each required to be non-null. getRoot hands out the
 * root frame as a plain View, the same object as the root field.
 */
package app.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of a text attachment row (layout chat_item_text): the root frame, the remove
 * icon (primaryView), the sender's name (nameView) and the edit icon (secondaryView).
 */
public final class TextBubbleBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView primaryView;

    @NonNull
    public final LiteTextView nameView;

    @NonNull
    public final ImageView secondaryView;

    /**
     * Stores the views as given without inflating or looking them up, so the caller must pass
     * views taken from one inflated row.
     */
    public TextBubbleBinding(@NonNull FrameLayout root, @NonNull ImageView primaryView, @NonNull LiteTextView nameView, @NonNull ImageView secondaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.nameView = nameView;
        this.secondaryView = secondaryView;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
