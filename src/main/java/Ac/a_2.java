package Ac;

import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.Bridges;
import dev.chrisbanes.haze.Haze;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;

/**
 * The app's blur modifiers for its screens: the content is the blur source, and the top bar and
 * the bottom bar blur what scrolls under them, tinted with the bar colour.
 */
public final class a_2 {
    private a_2() {
    }

    /** Marks the content as the source that the bars of {@code state} blur. */
    public static Modifier I(Modifier modifier, HazeState state) {
        return Haze.hazeSource(modifier, state);
    }

    /** The top bar's blur, tinted with {@code color}. */
    public static Modifier G(Modifier modifier, HazeState state, long color, Composer composer, int changed) {
        return Haze.hazeEffect(modifier, state, style(color, 0.6F, 0.65F));
    }

    /** The bottom bar's blur, tinted with {@code color} (lighter than the top bar's). */
    public static Modifier F(Modifier modifier, HazeState state, long color, Composer composer, int changed) {
        return Haze.hazeEffect(modifier, state, style(color, 0.35F, 0.55F));
    }

    /**
     * The bar style: where the platform blurs (Android 12 and later) the colour is laid over the
     * blur at the tint alpha; elsewhere the bar gets the colour without blur.
     */
    private static HazeStyle style(long color, float backgroundAlpha, float tintAlpha) {
        // SDK level 31 is Android 12. Below it, both style slots get the unaltered colour, so the
        // alphas passed in have no effect there.
        if (Build.VERSION.SDK_INT >= 31) {
            return new HazeStyle(Bridges.copy(color, backgroundAlpha), Bridges.copy(color, tintAlpha));
        }
        return new HazeStyle(color, color);
    }
}
