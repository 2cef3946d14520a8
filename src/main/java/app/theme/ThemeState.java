/*
 * Immutable pair of the premium flag and the displayed theme, with a helper that builds a new
 * state from masked fields.
 */
package app.theme;

/**
 * The state of a theme screen: whether the user has premium (upgraded) and the theme it shows.
 */
public final class ThemeState {
    public final boolean upgraded;
    public final Object theme;

    public ThemeState(boolean upgraded, Object theme) {
        this.upgraded = upgraded;
        this.theme = theme;
    }

    /** A new state from state: bit 1 of mask keeps upgraded, bit 2 keeps theme; the others take the argument. */
    public static ThemeState copy$default(ThemeState state, Boolean upgraded, Object theme, int mask) {
        // Example: mask 1 with upgraded false keeps state.upgraded, and mask 0 with upgraded null
        // also keeps it; mask 0 with theme null sets theme to null.
        boolean newUpgraded = (mask & 1) != 0 || upgraded == null ? state.upgraded : upgraded;
        Object newTheme = (mask & 2) != 0 ? state.theme : theme;
        return new ThemeState(newUpgraded, newTheme);
    }
}
