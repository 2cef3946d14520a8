/*
 * Runs one step chosen by kind, with target cast to the type that step needs; kind 15 needs an
 * Activity as target, or the cast fails with ClassCastException.
 */
package delayed;

import android.app.Activity;
import android.content.Intent;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

/**
 * The step that runs shortly after a theme was applied, chosen by kind. Kind 15 (the theme detail
 * screen) reopens the main screen, so it is drawn with the new theme, and closes the detail screen.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish comes after startActivity, so the launch is made from a live activity and
                // the detail screen then leaves the stack.
                activity.finish();
                return;
            }
            default:
                throw new UnsupportedOperationException("DelayedRunnable kind " + kind + " is not written yet");
        }
    }
}
