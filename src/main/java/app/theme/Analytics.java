/*
 * Holds static int fields that nothing here writes, and a helper that sends a named event with no
 * parameters to Firebase Analytics.
 */
package app.theme;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's click and screen events to analytics. The screens read one of its static ints
 * before they log an event (the minifier's trace of loading this holder); the values carry no
 * meaning and stay 0.
 */
public final class Analytics {
    public static int value;
    public static int mode;
    public static int state;
    public static int flag;
    public static int flags;
    public static int token;
    public static int count;
    public static int currentTab;
    public static int EVENT_SOURCE;
    public static int DEFAULT_INDEX;

    private Analytics() {
    }

    /** Logs the event with no parameters; a failure of the analytics service is only printed. */
    public static void logEvent(Context context, String name) {
        try {
            // The instance is fetched on every call, and catching every Exception keeps an
            // analytics failure from reaching the caller.
            FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
