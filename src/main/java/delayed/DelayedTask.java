/*
 * Acts on target by kind when it runs. Kind 11 expects a MainActivity and clears its syncing state
 * and hide time, and kind 10 expects a StoreHomeFragment. A wrong target fails the cast, and any
 * other kind does nothing.
 */
package delayed;

import app.store.StoreHomeFragment;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

/**
 * A task that a screen posts to run later; kind 11 hides the main screen's sync banner when its
 * time is up, kind 10 has the store screen try loading its content again.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 11) {
            MainActivity activity = (MainActivity) this.target;
            activity.getSyncingState().setValue(Boolean.FALSE);
            activity.setSyncHideTime(0L);
        } else if (this.kind == 10) {
            ((StoreHomeFragment) this.target).loadContent();
        }
    }
}
