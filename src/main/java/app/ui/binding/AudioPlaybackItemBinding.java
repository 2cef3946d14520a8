package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioPlaybackProgressBarSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.PauseChronometerSea;

/**
 * Holds the views of one audio playback item so callers can reach them without repeated lookups.
 * The constructor takes no null checks, so it stores whatever it is given.
 */
public final class AudioPlaybackItemBinding {

    public final FrameLayout container;

    public final ImageView icon;

    public final AudioPlaybackProgressBarSeaSea progressBar;

    public final PauseChronometerSea chronometer;

    /**
     * Arguments are stored as they are, with no null checks. Callers must pass the views in this
     * parameter order, because all four have distinct types only by chance.
     */
    public AudioPlaybackItemBinding(FrameLayout container, ImageView icon, AudioPlaybackProgressBarSeaSea progressBar, PauseChronometerSea chronometer) {
        this.container = container;
        this.icon = icon;
        this.progressBar = progressBar;
        this.chronometer = chronometer;
    }

}
