/*
 * Reports, through NotificationManagerCompat, whether the user turned off the app's notifications;
 * the class has no instances.
 */
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Reads whether the user lets the app show notifications. */
public final class NotificationChecker {
    private NotificationChecker() {
    }

    /** True when the app's notifications are turned off. */
    public static boolean isDisabled(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
