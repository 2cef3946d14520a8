/*
 * A Runnable that picks its work by kind when it runs and casts target to match; kind 22 is the
 * only kind that does anything, and every other kind does nothing.
 */
package f;

import app.evberen.EvbeRenFragment;

/**
 * A retry that a screen posts to run later; kind 22 has the sticker store try loading its sticker
 * packs again (it is posted while there is no network).
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For kind 22, target must be an EvbeRenFragment, or the cast throws when the action runs.
        if (this.kind == 22) {
            ((EvbeRenFragment) this.target).loadStickers();
        }
    }
}
