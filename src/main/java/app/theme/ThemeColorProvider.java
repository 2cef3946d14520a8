/*
 * Computes a Theme's lazy colors by kind: 0 a tinted form of the theme color, 1 and 2 one of two
 * fixed colors depending on whether the preferences' theme mode is -1, and any other kind the
 * preferences' accent color.
 */
package app.theme;

import android.graphics.Color;
import kotlin.jvm.functions.Function0;

public final class ThemeColorProvider implements Function0 {
    public final Theme receiver;

    // Which of the theme's lazy values this provider computes
    public final int kind;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Theme color at 75% brightness with a low alpha
                float[] hsv = new float[3];
                Color.colorToHSV(this.receiver.theme, hsv);
                // Only the value channel is replaced, so the theme color's hue and saturation are
                // kept.
                hsv[2] = 0.75F;
                // Alpha 85 out of 255 is about one third opacity.
                return Color.HSVToColor(85, hsv);
            case 1:
                return this.receiver.colors.preferences.getThemeMode() == -1 ? -16777216 : -1;
            case 2:
                return this.receiver.colors.preferences.getThemeMode() == -1 ? -9404275 : -855638017;
            // Reached by kind 3 and by any kind not listed above.
            default:
                return this.receiver.colors.preferences.getAccentColor();
        }
    }

    public ThemeColorProvider(Theme receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
