/*
 * Menu item listener that fires a RemoteAction's PendingIntent on click and reports the click as
 * handled. On API 34 and above, the intent is sent with ActivityOptions that allow a background
 * activity start, and a cancelled intent is only logged. Below 34, the cancellation escapes to the
 * caller as an unchecked throw.
 */
package app.compose;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent actionIntent = this.action.getActionIntent();
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
            }
        } else {
            try {
                actionIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // Propagated unchecked to the caller
                throw rethrow(e);
            }
        }
        // Reached on either API path once send has not thrown.
        return true;
    }

    /**
     * The cast to T lets a checked exception be thrown without a throws clause, so this method
     * always throws and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
