/*
 * A static shortcut that forwards an event name and a context to CommonHelpers.
 */
package analytics;

import android.content.Context;

import app.helpers.CommonHelpers;

/** Logs the compose screen's analytics events by name (through CommonHelpers). */
public final class AnalyticsLogger {

    /**
     * No instances are made; only the static method is used.
     */
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String name) {
        CommonHelpers.logAnalyticsEvent(context, name);
    }
}
