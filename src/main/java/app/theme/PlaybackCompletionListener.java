/*
 * Forwards a MediaPlayer's end of playback to its PlaybackCallback by calling onStateChanged with
 * -1 on each completion event.
 */
package app.theme;

import Aa.PlaybackCallback;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final PlaybackCallback callback;

    public PlaybackCompletionListener(final PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        this.callback.onStateChanged(-1);
    }
}
