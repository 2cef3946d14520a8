/*
 * Stores the thirteen arguments of a DialogsKt.ThemedSurfaceContent call. When g is called with a
 * composer, it replays them into that function, so the same surface can be composed again later.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;

public final class ThemedSurfaceContent implements xc.n_2 {
    public final boolean enabled;
    public final v0.p_2 modifier;
    public final int tintStart;
    public final int tintEnd;
    public final boolean selected;
    /**
     * Despite its name, this field holds the ThemeColors argument, and shape holds the HazeState;
     * both are passed on unchanged in those argument positions.
     */
    public final ThemeColors interactionSource;
    public final HazeState shape;
    public final float elevation;
    public final float pressedElevation;
    public final boolean hovered;
    public final xc.a_2 onTap;
    /**
     * Two flag words are kept because the call takes two changed values: flagsA has its low bit
     * set before being passed on, while flagsB is passed as given.
     */
    public final int flagsA;
    public final int flagsB;

    public ThemedSurfaceContent(boolean enabled, v0.p_2 modifier, int tintStart, int tintEnd, boolean selected, ThemeColors themeColors, HazeState taskInfo, float elevation, float pressedElevation, boolean hovered, xc.a_2 onTap, int flagsA, int flagsB) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.tintStart = tintStart;
        this.tintEnd = tintEnd;
        this.selected = selected;
        this.interactionSource = themeColors;
        this.shape = taskInfo;
        this.elevation = elevation;
        this.pressedElevation = pressedElevation;
        this.hovered = hovered;
        this.onTap = onTap;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        j0.r_2 composer = (j0.r_2) composerArg;
        ((Number) changedArg).intValue();
        DialogsKt.ThemedSurfaceContent(this.enabled, this.modifier, this.tintStart, this.tintEnd, this.selected, this.interactionSource, this.shape, this.elevation, this.pressedElevation, this.hovered, this.onTap, composer, j0.b.z(this.flagsA | 1), j0.b.z(this.flagsB));
        return kc.q_2.a;
    }
}
