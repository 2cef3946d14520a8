/*
 * Keeps one store page's state as an immutable value. Reducers derive each new state through copy,
 * which picks per field by a bit mask whether to keep the old value. equals and hashCode compare
 * all four fields, the theme list element by element.
 */
package app.themestore;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of one page of the theme store (one category): its themes, whether they have loaded,
 * and the two purchase flags (either one keeps interstitials off the page).
 */
public final class ThemeStoreState {
    public final List themes;
    public final boolean loaded;
    public final boolean premium;
    public final boolean adsRemoved;

    public ThemeStoreState(List themes, boolean loaded, boolean premium, boolean adsRemoved) {
        // A null list is refused here with a NullPointerException, so themes is never null and
        // equals and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(themes, "themes");
        this.themes = themes;
        this.loaded = loaded;
        this.premium = premium;
        this.adsRemoved = adsRemoved;
    }

    /** The state before the page's themes have loaded. */
    public ThemeStoreState() {
        // Collections.emptyList is a shared immutable list, so the initial state can't be changed
        // through it.
        this(Collections.emptyList(), false, false, false);
    }

    /**
     * Each set bit of mask keeps the current value instead of the argument: 1 themes, 2 loaded,
     * 4 premium, 8 adsRemoved. For example mask 12 replaces themes and loaded.
     */
    public static ThemeStoreState copy(ThemeStoreState state, List themes, boolean loaded, boolean premium, boolean adsRemoved, int mask) {
        // Mask 14 keeps loaded, premium and adsRemoved, so only the themes argument is used; mask
        // 0 takes every argument.
        if ((mask & 1) != 0) themes = state.themes;
        if ((mask & 2) != 0) loaded = state.loaded;
        if ((mask & 4) != 0) premium = state.premium;
        if ((mask & 8) != 0) adsRemoved = state.adsRemoved;
        return new ThemeStoreState(themes, loaded, premium, adsRemoved);
    }

    /** The name the reducers call {@link #copy} by. */
    public static ThemeStoreState copy$default(ThemeStoreState state, List themes, boolean loaded, boolean premium, boolean adsRemoved, int mask) {
        return copy(state, themes, loaded, premium, adsRemoved, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeStoreState)) return false;
        ThemeStoreState o = (ThemeStoreState) other;
        return themes.equals(o.themes) && loaded == o.loaded && premium == o.premium && adsRemoved == o.adsRemoved;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, so equal states hash alike; each step multiplies
        // by 31 and adds the next field's hash.
        int h = themes.hashCode();
        h = h * 31 + Boolean.hashCode(loaded);
        h = h * 31 + Boolean.hashCode(premium);
        return h * 31 + Boolean.hashCode(adsRemoved);
    }

    @Override
    public final String toString() {
        return "ThemeStoreState(themes=" + themes + ", loaded=" + loaded + ", premium=" + premium + ", adsRemoved=" + adsRemoved + ")";
    }
}
