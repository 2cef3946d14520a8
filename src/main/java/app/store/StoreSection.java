package app.store;

/**
 * The places the store screen leads to, in the order its navigation maps them: the bubble, font
 * and background settings, the theme, sticker and emoji details, the sticker and theme stores,
 * and the user's own themes.
 */
public enum StoreSection {
    BUBBLE,
    FONT,
    BACKGROUND,
    THEME_DETAIL,
    STICKER_DETAIL,
    EMOJI_DETAIL,
    MORE_STICKER,
    MORE_THEME,
    MY_THEMES
}
