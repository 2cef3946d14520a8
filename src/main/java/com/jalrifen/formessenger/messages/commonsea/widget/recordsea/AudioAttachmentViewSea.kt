/*
 * Plays one audio attachment inside an inflated row, with a play/pause icon, a chronometer and a
 * progress bar. preparePlayer builds a MediaPlayer for uri, play starts or resumes it while
 * keeping the chronometer and progress bar in step, and releasePlayer drops the player and resets
 * all three state flags and the UI. isPrepared, isPaused and isCompleted, together with the player
 * reference, are shared with the completion, prepared and error handlers and with the click
 * dispatcher. A list row switches audio by calling resetPlayback and then loadAudio.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.recordsea

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalrifen.formessenger.messages.R
import app.ui.binding.AudioPlaybackItemBinding
import app.inject.AppComponent
import app.media.GalleryClickDispatcher
import playback.OnCompletionHandler
import playback.OnErrorHandler
import playback.OnPreparedHandler
import app.theme.ThemeColors

class AudioAttachmentViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    var binding: AudioPlaybackItemBinding
    lateinit var mContext: Context

    lateinit var colors: ThemeColors

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var isPrepared = false
    var isPaused = false
    var isCompleted = false

    var uri: Uri? = null

    init {
        binding = AudioPlaybackItemBinding.bind(View.inflate(context, R.layout.audio_playback_item, this))

        // colors and mContext are assigned only outside edit mode.
        if (!isInEditMode) {
            AppComponent.instance().apply {
                colors = themeColorsProvider.get() as ThemeColors
                mContext = contextProvider.get() as Context
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.icon.setColorFilter(colors.getOpacity(null))
        binding.progressBar.progressTintList = ColorStateList.valueOf(colors.getOpacity(null))
        binding.progressBar.progressBackgroundTintList = ColorStateList.valueOf(colors.getPaddingValue(null))
        binding.icon.setOnClickListener(GalleryClickDispatcher(this, 2))

        updatePlayButton()
    }

    fun updatePlayButton() {
        // The pause icon shows whenever the player is prepared or playing; otherwise the play icon
        // shows.
        if (isPrepared || mediaPlayer?.isPlaying == true) {
            binding.icon.setImageResource(R.drawable.ic_pause_circle_vd_theme)
        } else {
            binding.icon.setImageResource(R.drawable.ic_play_circle_vd_theme)
        }
    }

    fun play() {
        if (mediaPlayer == null) {
            return
        }

        // After completion, playback rewinds to 0 and the chronometer and progress bar restart
        // from zero.
        if (isCompleted) {
            mediaPlayer?.seekTo(0)
            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.chronometer.pausedElapsed = 0L
            binding.chronometer.start()
            binding.progressBar.reset()
            binding.progressBar.startTime = SystemClock.elapsedRealtime()
            if (!binding.progressBar.animator.isStarted) {
                binding.progressBar.animator.start()
            }
            isCompleted = false
        } else {
            // When resuming, the base is shifted back by the time already played. With
            // pausedElapsed at 4000 ms the chronometer continues from 0:04.
            binding.chronometer.base = SystemClock.elapsedRealtime() - binding.chronometer.pausedElapsed
            binding.chronometer.start()
            binding.progressBar.startTime = SystemClock.elapsedRealtime()
            // The animator is started only if it is not already running, which avoids restarting
            // it mid-run.
            if (!binding.progressBar.animator.isStarted) {
                binding.progressBar.animator.start()
            }
        }

        mediaPlayer?.start()
    }

    fun releasePlayer() {
        // Releasing with no player does nothing, so the UI is reset only when a player existed.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
            isPrepared = false
            isPaused = false
            isCompleted = false
            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.chronometer.pausedElapsed = 0L
            binding.progressBar.reset()
        }
    }

    fun preparePlayer() {
        // An existing player is kept, so a new uri takes effect only after releasePlayer.
        if (mediaPlayer != null || uri == null) {
            return
        }

        mediaPlayer = MediaPlayer().apply {
            try {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )

                setDataSource(mContext, uri!!)
                // prepare() is synchronous and loads the source on the calling thread.
                prepare()
                setOnCompletionListener(OnCompletionHandler(this@AudioAttachmentViewSea, this))
                setOnPreparedListener(OnPreparedHandler(this@AudioAttachmentViewSea, this))
                setOnErrorListener(OnErrorHandler(this@AudioAttachmentViewSea))
            } catch (ex: Exception) {
                release()
                // apply is inline, so this returns from preparePlayer before mediaPlayer is
                // assigned; after any failure mediaPlayer stays null and play does nothing.
                return
            }
        }
    }

    // The names the click dispatcher (GalleryClickDispatcher) uses.

    /** A play asked for before the player was ready; OnPreparedHandler starts it. */
    @JvmField
    var playRequested = false

    fun startPlayback() = play()

    fun refreshState() = updatePlayButton()

    // The names the attachment list (ChatListAdapter, mode 3) uses.

    /** The audio the list row shows; loadAudio prepares a player for it. */
    @JvmField
    var audioUri: Uri? = null

    /** Stops and drops the player of the earlier audio. */
    fun resetPlayback() = releasePlayer()

    /** Prepares a player for audioUri. */
    fun loadAudio() {
        // Because preparePlayer keeps an existing player, resetPlayback must run first when the
        // row shows different audio.
        uri = audioUri
        preparePlayer()
    }
}
