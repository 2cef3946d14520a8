/*
 * One static helper that hides the soft keyboard for an activity.
 */
package utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Helpers for activities. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Puts the soft keyboard away from the focused view of the activity, if any. */
    public static void dismissKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
        // Does nothing when no view has focus or the manager is unavailable, since the window
        // token comes from the focused view.
        if (focused != null && manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
