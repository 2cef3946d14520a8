/*
 * Bundles the sticker store layout's views in final fields, which the constructor sets once and
 * nothing changes afterwards.
 */
package app.evberen;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the sticker store layout (fragment_sticker_store): firstView the root, secondView
 * the empty layout, thirdView the loading spinner, fourthView the list, fifthView the upgrade
 * button. kind is the layout's tag (16).
 */
public final class ViewBindingHolder {
    public final ConstraintLayout root;
    /** The root, under the name the sticker store's composable hosts it by. */
    public final View itemView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;

    /**
     * root is stored three times, as root, itemView and firstView, so all three name the same
     * object; kind is kept exactly as passed.
     */
    public ViewBindingHolder(ConstraintLayout root, View secondView, View thirdView, View fourthView, View fifthView, int kind) {
        this.root = root;
        this.itemView = root;
        this.firstView = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
    }
}
