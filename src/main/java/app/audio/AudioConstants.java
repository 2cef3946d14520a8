/*
 * Holds one shared constant; the private constructor keeps the class from being instantiated.
 */
package app.audio;

/** Constants of the audio parts. */
public final class AudioConstants {
    /** The default of an audio setting that the sound binder reads but does not use. */
    public static final int DEFAULT = 0;

    private AudioConstants() {
    }
}
