/*
 * Converts a 0 to 1 colour channel into its 0 to 255 integer value.
 */
package chars;

/**
 * Conversions of colour channels.
 */
public final class CharHelpers {
    private CharHelpers() {
    }

    /** A channel from 0 to 1 as the 0 to 255 value of a packed colour, rounded. */
    public static int toColorComponent(float value) {
        // Clamps the input first, then rounds. For example, 0.5 gives 127.5, which rounds to 128,
        // and 1.2 clamps to 255.
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
