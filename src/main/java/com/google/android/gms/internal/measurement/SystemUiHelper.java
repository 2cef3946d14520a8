/*
 * Gives an activity an edge-to-edge look with the status bar hidden, by changing its window and
 * the window's insets controller. Nothing is kept between calls, so each call sets the same values
 * again and only restores the look.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Full-screen look of the splash: the content is laid out behind transparent system bars and the
 * status bar is hidden (it comes back for a moment on a swipe). The system may show the bars
 * again, so the splash applies this again on resume and when it regains focus.
 */
public final class SystemUiHelper {
    private SystemUiHelper() {
    }

    public static void update(Activity activity) {
        Window window = activity.getWindow();
        // Lets content draw under the bars, so the transparent colours set below show the content
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // Only the status bar is hidden; the navigation bar stays visible but is transparent over
        // the content.
        controller.hide(WindowInsetsCompat.Type.statusBars());
    }
}
