/*
 * Defers a theme-colour lookup until invoke is first called, choosing the value by kind. Only kind
 * 10 is handled. It returns the highlight colour boxed as an Integer because Function0 returns
 * Object.
 */
package callbacks;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;

/**
 * A value computed from the theme colors when first needed; kind selects which. Kind 10 is the
 * search adapter's highlight colour (MenuAdapter's lazy {@code selected}, read by HighlightJob as
 * the background of the matched text).
 */
public final class ColorsInitializer implements Function0 {
    public final ThemeColors colors;
    public final int kind;

    public ColorsInitializer(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                // The colour int is boxed because invoke's return type is Object.
                return Integer.valueOf(this.colors.getHighlightColor(null));
            default:
                // An unknown kind fails only when invoke runs, not when the object is constructed.
                throw new IllegalArgumentException("ColorsInitializer kind " + this.kind);
        }
    }
}
