/*
 * Keeps one AudioPlayer, created when the class loads, in a static field the whole app shares.
 */
package app.theme;

import app.helpers.AudioPlayer;

/** Holds the app's one voice clip player, so that starting a clip stops any other. */
public final class AudioPlayerHolder {
    public static final AudioPlayer player = new AudioPlayer();

    private AudioPlayerHolder() {
    }
}
