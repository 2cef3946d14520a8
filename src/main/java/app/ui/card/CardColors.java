/*
 * Packs a theme's card, text and accent colours, in that order, into an array, calling each getter
 * with null.
 */
package app.ui.card;

import app.theme.ThemeColors;

/** The theme colours that the dialog cards (DialogCards.kt) draw with. */
public final class CardColors {
    private CardColors() {
    }

    /** The card, text and accent colours of the theme, or null without a theme. */
    public static int[] of(ThemeColors colors) {
        return colors == null ? null : new int[]{colors.getCardColor(null), colors.getTextColor(null), colors.getAccentColor(null)};
    }
}
