/*
 * Keeps the drawer's gradient offset tied to the view's vertical position on screen. Every scroll
 * notification and every DrawerRunnable of kind 0 goes through followScreenPosition, which reads
 * the screen location and hands its y to setScrollOffset.
 */
package app.ui.card;

import android.view.ViewTreeObserver;

/**
 * The drawer's scroll listener: while the drawer is ready (isReady), each scroll moves the
 * gradients by the view's y on the screen, so each colour stays fixed to a screen position and
 * the bubbles change colour as they scroll. Kind 0 is the only listener the drawer adds.
 */
public final class FavoritesUiState implements ViewTreeObserver.OnScrollChangedListener {
    public final ChatBubbleDrawer drawer;
    public final int kind;

    public FavoritesUiState(ChatBubbleDrawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public final void onScrollChanged() {
        followScreenPosition(this.drawer);
    }

    /** Applies the view's screen y as the gradients' scroll offset, when the drawer is ready. */
    static void followScreenPosition(ChatBubbleDrawer drawer) {
        // Nothing happens while drawer.dirty is false, so scrolls before then leave the offset as
        // it was.
        if (drawer.dirty) {
            int[] location = new int[2];
            drawer.view.getLocationOnScreen(location);
            // getLocationOnScreen puts x in index 0 and y in index 1. Only y is used, so a view
            // 240 pixels from the top gives an offset of 240.
            drawer.setScrollOffset(location[1]);
        }
    }
}
