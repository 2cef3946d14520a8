/*
 * Three MediaPlayer listeners that write their outcome into one shared AudioAttachmentViewSea.
 * Preparation sets the view's flags and the bar's maximum, completion fills the bar, and an error
 * releases the player. Each one ends with updatePlayButton, so the button follows the new state.
 */
package playback

import android.media.MediaPlayer
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea

/**
 * The player of an audio attachment is ready: the progress bar gets the audio's length, and a
 * play that was asked for before (playRequested) starts now.
 */
class OnPreparedHandler(private val view: AudioAttachmentViewSea, private val player: MediaPlayer) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        view.isPrepared = true
        view.binding.progressBar.max = player.duration
        // The flag is cleared before play, so a later onPrepared cannot start playback a second
        // time.
        if (view.playRequested) {
            view.playRequested = false
            view.play()
        }
        view.updatePlayButton()
    }
}

/** The audio played to its end: the count stops and the bar shows it full. */
class OnCompletionHandler(private val view: AudioAttachmentViewSea, private val player: MediaPlayer) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        view.isCompleted = true
        view.binding.chronometer.stop()
        // The animator is ended first, and then progress is set to the duration, so the bar
        // finishes full.
        view.binding.progressBar.animator.end()
        view.binding.progressBar.progress = player.duration
        view.updatePlayButton()
    }
}

/** The player failed: it is released, and the view shows the play button again. */
class OnErrorHandler(private val view: AudioAttachmentViewSea) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        view.releasePlayer()
        view.updatePlayButton()
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener.
        return true
    }
}
