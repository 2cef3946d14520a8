/*
 * Applies the stored night-mode preference to AppCompat's process-wide default.
 */
package app.phone;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import pa.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.permission.AppContext;

public final class WidgetSettings {
    public final AnalyticsTracker prefs;

    /**
     * context and appContext are only null-checked; only analyticsTracker is kept.
     */
    public WidgetSettings(Context context, AnalyticsTracker analyticsTracker, AppContext appContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "prefs");
        Intrinsics.checkNotNullParameter(appContext, "widgetManager");
        this.prefs = analyticsTracker;
    }

    public final void applyNightMode() {
        // A stored 0 maps to mode -1, 1 to 1 and 2 to 2; any other value returns without changing
        // the mode.
        int intValue = (Integer) this.prefs.nightMode.get();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    AppCompatDelegate.setDefaultNightMode(2);
                    return;
                }
                return;
            }
            AppCompatDelegate.setDefaultNightMode(1);
            return;
        }
        AppCompatDelegate.setDefaultNightMode(-1);
    }
}
