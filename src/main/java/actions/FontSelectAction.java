/*
 * Reducer that builds a new FontSettingsState from the old one. fontName fills two fields, its
 * position in presenter.fontFamilies fills the index, and fontWeight replaces the weight. The
 * title, ads flag, pro flag and text size index carry over unchanged.
 */
package actions;

import app.fontsettings.FontSettingsState;
import app.fontsettings.ThemeColors;

import kotlin.jvm.functions.Function1;

/**
 * The font dialog's reducer: the chosen font (its name and family, its index in the presenter's
 * fontFamilies) and its weight go into the font settings state. kind tells the call sites apart.
 */
public final class FontSelectAction implements Function1 {
    public final String fontName;
    public final ThemeColors presenter;
    public final int fontWeight;
    public final int kind;

    public FontSelectAction(String fontName, ThemeColors presenter, int fontWeight, int kind) {
        this.fontName = fontName;
        this.presenter = presenter;
        this.fontWeight = fontWeight;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        FontSettingsState state = (FontSettingsState) arg;
        // For a name missing from fontFamilies, the index is whatever ThemeColors.indexOf returns;
        // it is not checked here.
        return new FontSettingsState(state.title, fontName, ThemeColors.indexOf(presenter.fontFamilies, fontName), fontName, state.adsEnabled, state.proSubscribed, fontWeight, state.textSizeIndex);
    }
}
