/*
 * Java-callable wrappers that run Compose code with a composer the caller supplies, plus a window
 * setting for the colours of the system bar icons. a registers a back handler and b draws the font
 * settings screen. Both must be called during composition, and they pass on the caller's composer
 * and change flags unchanged. t works outside composition and acts on the activity's current
 * window.
 */
package com.google.android.gms.internal.measurement;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ScreenContentsKt;
import app.theme.ThemeColors;
import app.ui.MenuAdapter;

import databinding.FontSettingsBinding;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The app's static helpers under this name: a the back handler of the dialogs (activity-compose's
 * BackHandler), b the font settings screen content (composable in app/compose/ScreenContents.kt), t the
 * light or dark system bar icons.
 */
public final class h1_2 {
    private h1_2() {
    }

    /** While enabled, the system back press calls onBack (BackHandler, no defaults taken). */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // The trailing 0 is the default mask, so enabled and onBack are both used as given. When
        // enabled is false, the back press goes to the next handler instead.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** Font settings screen (FontSettingsContent): the views, and the text size and font lists. */
    public static void b(FontSettingsBinding binding, Function0 onBack, Modifier modifier, ThemeColors colors, boolean showTextSize,
            boolean showFont, MenuAdapter textSizeAdapter, MenuAdapter fontAdapter, Function0 onTextSizeDismiss,
            Function0 onFontDismiss, Composer composer, int changed) {
        // Every argument, including the composer and change flags, passes through in the same
        // order, so the flags must describe this exact parameter list.
        ScreenContentsKt.FontSettingsScreenContent(binding, onBack, modifier, colors, showTextSize, showFont, textSizeAdapter,
                fontAdapter, onTextSizeDismiss, onFontDismiss, composer, changed);
    }

    /** Light status and navigation bar icons (for a light theme) when light, dark icons otherwise. */
    public static void t(Activity activity, boolean light) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // True asks for light bars, whose icons are drawn dark so they can be read on a light
        // background; false gives light icons. Both bars always get the same setting.
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
