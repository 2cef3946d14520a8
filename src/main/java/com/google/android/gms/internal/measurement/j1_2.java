/*
 * Static Java entry points into Compose code, plus checks on MMS parts. a and E must run inside a
 * composition with the caller's composer. x and y only read the part's type string, and they split
 * media parts into images and videos.
 */
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import model.MmsPart;

/**
 * Helpers of the app that the minifier merged into this package under this name: the checks on an
 * MMS part's content type and the string lookup of the Compose screens.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** The chat background screen's content: see BackgroundContentKt. */
    public static void a(core.BackgroundBinding binding, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, app.theme.ThemeColors colors, Composer composer, int changed) {
        // The composer and change flags are passed on untouched.
        app.ui.compose.BackgroundContentKt.BackgroundScreenContent(binding, onBack, modifier, colors, composer, changed);
    }

    /** The string resource id, read in a composition. */
    public static String E(int id, Composer composer) {
        // The lookup reads resources through the composition's context, so the text follows that
        // context's current locale and configuration.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** True for an image part. */
    public static boolean x(MmsPart part) {
        String type = part.getType();
        // For example, "image/gif" gives true, while "video/mp4" and a null type give false; the
        // match is case-sensitive.
        return type != null && type.startsWith("image/");
    }

    /** True for a video part. */
    public static boolean y(MmsPart part) {
        String type = part.getType();
        // Uses the same prefix rule as x: "video/3gpp" gives true, while "image/png" and a null
        // type give false.
        return type != null && type.startsWith("video/");
    }
}
