/*
 * Wraps a background binding in a view holder whose item view is the binding's ConstraintLayout
 * root.
 */
package app.ui.holder;

import widgets.BackgroundBinding;

import app.viewhost.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHolder extends BaseViewHolder {
    public final BackgroundBinding binding;

    public LayoutHolder(BackgroundBinding b) {
        super(root(b));
        this.binding = b;
    }

    /**
     * Runs before super so the root can be checked; a null root throws NullPointerException here.
     */
    private static ConstraintLayout root(BackgroundBinding b) {
        ConstraintLayout r = (ConstraintLayout) b.root;
        Intrinsics.checkNotNullExpressionValue(r, "getRoot(...)");
        return r;
    }
}
