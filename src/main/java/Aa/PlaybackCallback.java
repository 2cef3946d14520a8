/*
 * A one-method listener through which a sound's playback reports integer state codes as they
 * change.
 */
package Aa;

/** Told of the state of a sound's playback; -1 once it has played to its end. */
public interface PlaybackCallback {
    void onStateChanged(int state);
}
