package logging;

/**
 * The app's debug log. The release build stripped the messages from its calls, so a call has
 * nothing left to write.
 */
public final class Logger {
    private Logger() {
    }

    /** A debug log call whose message was stripped: nothing to write. */
    public static void debug() {
    }
}
