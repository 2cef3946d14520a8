/*
 * A Runnable that carries a kind and two untyped values. run acts only for kind 12, where it casts
 * first to MainActivity and second to MainState. Any other kind does nothing.
 */
package posting;

import android.support.v4.media.session.g_2;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import app.dispatch2.MainState;
import mainscreen.ConversationsState;

/**
 * Work posted after a layout pass, on a screen and a value; kind 12 shows the main screen's empty
 * texts when the inbox that was just rendered lists nothing.
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 12) {
            MainActivity activity = (MainActivity) this.first;
            MainState state = (MainState) this.second;
            // Only the conversations page is handled; on any other page both texts are left as
            // they are.
            if (state.page instanceof ConversationsState) {
                // The same boolean goes to g_2.X for both views, so the two texts always change
                // together.
                boolean empty = activity.getConversationsAdapterSea().getItemCount() == 0;
                g_2.X(activity.getMBinding().emptyText, empty);
                g_2.X(activity.getMBinding().actionText, empty);
            }
        }
    }
}
