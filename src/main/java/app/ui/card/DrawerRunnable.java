/*
 * Runs one of two deferred drawer actions, chosen by kind: kind 0 re-applies the view's screen y
 * through FavoritesUiState.followScreenPosition, and every other kind redraws the view.
 */
package app.ui.card;

/**
 * The drawer's posted tasks. Kind 0 moves the gradients to the view's place on the screen (posted
 * once the view is laid out, so the colours are right before the first scroll); kind 1 redraws
 * the view.
 */
public final class DrawerRunnable implements Runnable {
    public final ChatBubbleDrawer drawer;
    public final int kind;

    public DrawerRunnable(ChatBubbleDrawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so kinds such as 1, 2 or -1 all take the redraw branch.
        if (this.kind == 0) {
            FavoritesUiState.followScreenPosition(this.drawer);
        } else {
            this.drawer.view.invalidate();
        }
    }
}
