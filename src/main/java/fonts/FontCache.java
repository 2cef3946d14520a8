/*
 * Process-wide static state: one HashMap of typefaces reachable under two names, and a Handler
 * assigned from elsewhere. HashMap is not synchronized, so threads that share it need outside
 * locking.
 */
package fonts;

import android.os.Handler;

import java.util.HashMap;

/**
 * The typefaces loaded so far, by file name or path, and the thread that fetches downloadable fonts.
 */
public final class FontCache {
    public static final HashMap<String, Object> cache = new HashMap<>();
    /** The same cache under the name the text styler reads. */
    public static final HashMap<String, Object> fonts = cache;
    /**
     * Null until some caller assigns it.
     */
    public static Handler handler;

    private FontCache() {
    }
}
