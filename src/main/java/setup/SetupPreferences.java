/*
 * A process-wide flag kept only in a static field, so it resets when the process restarts;
 * volatile makes a skip visible to all threads.
 */
package setup;

/**
 * Whether the user put the setup sheet of the main screen aside (with back) while the app runs;
 * the sheet comes back on the next start.
 */
public final class SetupPreferences {
    private static volatile boolean skipped;

    private SetupPreferences() {
    }

    public static void skip() {
        skipped = true;
    }

    public static boolean isSkipped() {
        return skipped;
    }
}
