/*
 * Logs surprising but survivable states as warnings. Callers call report at that spot, and the new
 * exception supplies the stack trace.
 */
package app.log;

import android.util.Log;

/**
 * Reports states that should not happen but are survived, such as an adapter asked for a negative
 * position: a warning with the caller's stack trace goes to the log.
 */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    /** Logs a warning with the stack trace of the place that called it. */
    public static void report() {
        Log.w(TAG, "Unexpected state", new IllegalStateException());
    }
}
