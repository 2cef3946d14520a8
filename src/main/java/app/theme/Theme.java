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
}
