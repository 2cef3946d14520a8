/*
 * Holds typed references to the container, icon, progress bar and chronometer of one audio
 * playback item, filled by bind from a view that is already inflated; nothing here inflates a
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;

import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioPlaybackProgressBarSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.PauseChronometerSea;

public final class AudioPlaybackItemBinding {

    public final FrameLayout container;

    public final ImageView icon;

    public final AudioPlaybackProgressBarSeaSea progressBar;

    public final PauseChronometerSea chronometer;

    public AudioPlaybackItemBinding(FrameLayout container, ImageView icon, AudioPlaybackProgressBarSeaSea progressBar, PauseChronometerSea chronometer) {
        this.container = container;
        this.icon = icon;
        this.progressBar = progressBar;
        this.chronometer = chronometer;
    }

    /**
     * Binds the audio player (layout audio_playback_item, merged into the FrameLayout rootView);
     * the first missing view stops with an exception that names its id.
     */
    public static AudioPlaybackItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a nested check fails and
        // control falls through to the single throw below, the message names that view; if icon
        // and progressBar are found but chronometer is not, id is R.id.chronometer.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.progressBar;
            AudioPlaybackProgressBarSeaSea progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.chronometer;
                PauseChronometerSea chronometer = ViewBindings.findChildViewById(rootView, id);
                if (chronometer != null) {
                    // The cast throws ClassCastException if rootView is not a FrameLayout, even
                    // when all three children were found.
                    return new AudioPlaybackItemBinding((FrameLayout) rootView, icon, progressBar, chronometer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
