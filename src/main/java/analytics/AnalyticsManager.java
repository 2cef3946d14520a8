/*
 * Binds a Context once so that callers log events by name alone, with or without a parameter
 * Bundle.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import app.helpers.CommonHelpers;

/** Logs the app's analytics events (through CommonHelpers). */
public class AnalyticsManager {
    public final Context context;

    public AnalyticsManager(Context context) {
        this.context = context;
    }

    public void logEvent(String name) {
        CommonHelpers.logAnalyticsEvent(context, name);
    }

    /**
     * Events with parameters go to a separate CommonHelpers method.
     */
    public void logEvent(String name, Bundle params) {
        CommonHelpers.logAnalyticsEventWithParams(context, name, params);
    }
}
