/*
 * Holds two views of a row, and both must be non-null. It does not implement ViewBinding, so
 * getRoot is a plain method, and callers build the object from views they have already found.
 */
package screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of a expandable message row: the root and the message text, which the click listeners show or
 * hide.
 */
public final class ExpandableItemBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LiteTextView contentText;

    public ExpandableItemBinding(@NonNull ConstraintLayout root, @NonNull LiteTextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    /**
     * Returns the same object as root, typed as View.
     */
    @NonNull
    public View getRoot() {
        return root;
    }
}
