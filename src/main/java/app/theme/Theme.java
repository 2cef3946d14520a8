package app.theme;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * A theme color plus theme colors, with four colors derived lazily on first use.
 */
public final class Theme {
    public Theme(int theme, ThemeColors colors) {
        super();
        this.theme = theme;
        this.colors = colors;
        // Kinds 0 to 3 select the tinted, contrast, dimmed and accent values in
        // ThemeColorProvider.
        this.tintedColor = LazyKt.lazy(new ThemeColorProvider(this, 0));
        this.contrastColor = LazyKt.lazy(new ThemeColorProvider(this, 1));
        this.dimmedColor = LazyKt.lazy(new ThemeColorProvider(this, 2));
        this.accentColor = LazyKt.lazy(new ThemeColorProvider(this, 3));
        this.primaryTextColor = theme;
        this.tertiaryTextColor = this.dimmedColor;
        this.quaternaryTextColor = this.accentColor;
    }

    /**
     * The first call evaluates the provider and later calls reuse the result.
     */
    public final int getContrastColor() {
        return ((Number)this.contrastColor.getValue()).intValue();
    }

    public final int getTheme() {
        return this.theme;
    }

    /**
     * Two themes are equal when both the color int and the colors match; the lazy values play no
     * part.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Theme) {
                Theme theme = (Theme)other;
                if (this.theme != theme.theme) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.colors, theme.colors)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        int themeHash = Integer.hashCode(this.theme);
        // Hash is 31 times the theme hash plus the colors hash, consistent with equals.
        return this.colors.hashCode() + themeHash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Theme(theme=");
        builder.append(this.theme);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(')');
        return builder.toString();
    }

    public final Lazy accentColor;

    public final int theme;

    public final ThemeColors colors;

    public final Lazy contrastColor;

    public final Lazy dimmedColor;

    public final Lazy tintedColor;

    // The text styler's four text colors and the widgets' names for the same values.

    /** The theme color, the first text color. */
    public final int primaryTextColor;

    /** The third text color: the dimmed color. */
    public final Lazy tertiaryTextColor;

    /** The fourth text color: the accent color. */
    public final Lazy quaternaryTextColor;

    /** The second text color: the contrast color. */
    public final int secondaryTextColor() {
        return this.getContrastColor();
    }

    public final int getColor() {
        return this.theme;
    }

    public final int primaryColor() {
        return this.theme;
    }

    /** Text on the theme's bars: the contrast color. */
    public final int textColor() {
        return this.getContrastColor();
    }

    /** Icons on the theme's bars: the contrast color. */
    public final int iconColor() {
        return this.getContrastColor();
    }

    /** Hints on the theme's bars: the dimmed color. */
    public final int hintColor() {
        return ((Number) this.dimmedColor.getValue()).intValue();
    }
}
