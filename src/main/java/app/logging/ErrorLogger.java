/*
 * Leaves a log trace for errors that callers catch and drop.
 */
package app.logging;

import android.util.Log;

/** Records that an error was caught and dropped, with the place where it happened. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log() {
        // The Throwable is never thrown; it only carries the caller's stack trace.
        Log.w(TAG, "error caught", new Throwable());
    }
}
