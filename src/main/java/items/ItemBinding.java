/*
 * Only stores five views and a kind; nothing here looks them up or checks them, so correctness
 * depends on the caller passing the views in the constructor's order.
 */
package items;

import android.view.View;

/**
 * The views of a conversation row (layout conversation_list_item): firstView the date, secondView
 * the snippet, thirdView the title, fourthView the avatars, fifthView the label. kind tells the
 * layouts that share this holder apart.
 */
public final class ItemBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;

    /** The arguments are in the order of the row's ids: avatars, date, title, snippet, label. */
    public ItemBinding(View fourthView, View firstView, View thirdView, View secondView, View fifthView, int kind) {
        // Arguments arrive in id order but are stored by role, so swapping two arguments silently
        // swaps those fields.
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.kind = kind;
    }
}
