/*
 * Wraps one existing view with no lookups inside it; bind adds only a null check in front of the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

/**
 * Holds the view that a favourites list shows while it is empty (one of the my-theme screen's
 * favourite placeholders).
 */
public final class ItemFavoriteBinding {

    public final View root;

    public ItemFavoriteBinding(View root) {
        this.root = root;
    }

    /** Wraps a view already in the layout; the view must not be null. */
    public static ItemFavoriteBinding bind(View view) {
        // Rejects null at bind time rather than later, when the root is first used.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemFavoriteBinding(view);
    }
}
