/*
 * Plays one clip at a time. play creates the new MediaPlayer before touching the current one, so a
 * URI that cannot be opened leaves the playing clip alone. Otherwise the previous player is
 * stopped and released, and the new one becomes current with state 0. On completion the player is
 * released before onComplete runs, so the callback already sees state -1 and no current player.
 */
package app.helpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * The one player of the voice clips in the conversation's bubbles: state is -1 while idle and 0
 * while a clip plays; when the clip ends, onComplete gets its length in ms.
 */
public final class AudioPlayer {
    public int state = -1;
    public MediaPlayer mediaPlayer;

    public final void play(Context context, Uri uri, Function1 onComplete) {
        MediaPlayer player = MediaPlayer.create(context, uri);
        if (player == null) {
            return;
        }
        stop();
        this.mediaPlayer = player;
        this.state = 0;
        player.setOnCompletionListener(mp -> {
            // The duration is read before stop releases the player, because a released player can
            // no longer report it.
            int duration = mp.getDuration();
            stop();
            if (onComplete != null) {
                onComplete.invoke(duration);
            }
        });
        player.start();
    }

    public final void stop() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        this.state = -1;
        if (player != null) {
            // stop throws IllegalStateException when the player is not in a state that allows
            // stopping. It is caught so that release still runs and the player is always freed.
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
        }
    }
}
