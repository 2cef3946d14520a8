/*
 * Two static Compose helpers share one HazeState: source marks the content to blur and effect
 * draws it blurred and tinted under the modifier. effect nests a replace group per branch inside
 * an outer one, so the composer keeps the API 31 path and the older path apart across
 * recompositions.
 */
package backdrop;

import android.os.Build;
import android.support.v4.media.session.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dev.chrisbanes.haze.Haze;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store screen's blurred backdrop: the content that the toolbar blurs, and the toolbar's blur
 * (the same steps as the app's header haze effect).
 */
public final class Backdrop {
    private Backdrop() {
    }

    /** Marks the modifier's content as what the effects of {@code state} blur. */
    public static Modifier source(Modifier modifier, HazeState state) {
        // The receiver is checked under the name <this>, as Kotlin does for an extension's
        // receiver.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        return Haze.hazeSource(modifier, state);
    }

    /**
     * Blurs what lies under the modifier's content, tinted with {@code color}. From API 31 the
     * style is built from the colour and the header's two fractions; older versions use a style
     * built from the colour alone.
     */
    public static Modifier effect(Modifier modifier, HazeState state, long color, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // Each start must be matched by its end in reverse order; returning between them would
        // leave the composer's groups unbalanced.
        composer.startReplaceGroup(-408647784);
        HazeStyle style;
        if (Build.VERSION.SDK_INT >= 31) {
            composer.startReplaceGroup(271928898);
            style = g_2.G(0.6f, 0.65f, color);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(272001500);
            style = g_2.d0(color, composer);
            composer.endReplaceGroup();
        }
        Modifier result = Haze.hazeEffect(modifier, state, style);
        composer.endReplaceGroup();
        return result;
    }
}
