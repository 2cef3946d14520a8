/*
 * Holds the font settings screen's state as an immutable value with eight constructor inputs, plus
 * fontSize, which always equals textSizeIndex. Reducers make changed states through copy. For each
 * field, copy uses a mask bit to pick the old state's value or the argument, so a caller passes
 * placeholder arguments for the fields it keeps. fontName can only be set by the constructor, so
 * copy can never change it.
 */
package app.fontsettings;

/**
 * The state of the font settings screen: the text size label shown as its title, the chosen
 * font's shown name, index (in the presenter's fontFamilies) and family, the two purchase flags,
 * the font weight and the text size index.
 */
public final class FontSettingsState {
    public final String title;
    public final String fontName;
    public final int fontIndex;
    public final String fontFamily;
    public final boolean adsEnabled;
    public final boolean proSubscribed;
    public final int fontWeight;
    public final int textSizeIndex;
    /** The text size preference's value: the text size index. */
    public final int fontSize;

    public FontSettingsState(String title, String fontName, int fontIndex, String fontFamily, boolean adsEnabled, boolean proSubscribed, int fontWeight, int textSizeIndex) {
        this.title = title;
        this.fontName = fontName;
        this.fontIndex = fontIndex;
        this.fontFamily = fontFamily;
        this.adsEnabled = adsEnabled;
        this.proSubscribed = proSubscribed;
        this.fontWeight = fontWeight;
        this.textSizeIndex = textSizeIndex;
        // fontSize has no parameter of its own and is filled from textSizeIndex. copy also goes
        // through this constructor, so the two fields can never disagree.
        this.fontSize = textSizeIndex;
    }

    /**
     * A set bit of mask keeps that field, a clear bit takes the argument. The bits follow the
     * fields: bit 0 title, bit 2 fontIndex, bit 3 fontFamily, bit 4 adsEnabled, bit 5
     * proSubscribed, bit 6 fontWeight, bit 7 textSizeIndex; fontName (bit 1) is not an argument
     * and is always kept.
     */
    public static FontSettingsState copy(FontSettingsState state, String title, int fontIndex, String fontFamily, boolean adsEnabled, boolean proSubscribed, int fontWeight, int textSizeIndex, int mask) {
        // Example: mask 127 sets bits 0 to 6, so every field is kept except textSizeIndex, which
        // comes from the argument. Mask 0 takes every argument, and fontName is still kept.
        return new FontSettingsState(
            (mask & 1) != 0 ? state.title : title,
            state.fontName,
            (mask & 4) != 0 ? state.fontIndex : fontIndex,
            (mask & 8) != 0 ? state.fontFamily : fontFamily,
            (mask & 16) != 0 ? state.adsEnabled : adsEnabled,
            (mask & 32) != 0 ? state.proSubscribed : proSubscribed,
            (mask & 64) != 0 ? state.fontWeight : fontWeight,
            (mask & 128) != 0 ? state.textSizeIndex : textSizeIndex);
    }

    /** The name the reducers call {@link #copy} by. */
    public static FontSettingsState copy$default(FontSettingsState state, String title, int fontIndex, String fontFamily, boolean adsEnabled, boolean proSubscribed, int fontWeight, int textSizeIndex, int mask) {
        // Gives the same result as copy for every input; the mask is passed through as it is, and
        // no default values are filled in.
        return copy(state, title, fontIndex, fontFamily, adsEnabled, proSubscribed, fontWeight, textSizeIndex, mask);
    }
}
