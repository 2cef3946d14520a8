/*
 * Wraps an expandable item binding in a view holder whose item view is the binding's root layout.
 */
package app.ui.holder;

import app.viewhost.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import screens.ExpandableItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintHolder extends BaseViewHolder {
    public final ExpandableItemBinding binding;

    public ConstraintHolder(ExpandableItemBinding b) {
        super(root(b));
        this.binding = b;
    }

    /**
     * The root is fetched in a helper because super must be called first; a null root throws
     * before the holder exists.
     */
    private static ConstraintLayout root(ExpandableItemBinding b) {
        ConstraintLayout r = (ConstraintLayout) b.root;
        Intrinsics.checkNotNullExpressionValue(r, "getRoot(...)");
        return r;
    }
}
