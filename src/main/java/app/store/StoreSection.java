/*
 * Each constant's ordinal follows its place in this list, so inserting or reordering constants
 * changes the ordinal of every constant after the change.
 */
package app.store;

/**
 * The places the store screen leads to, in the order its navigation maps them: the bubble, font
 * and background settings, the theme, sticker and emoji details, the sticker and theme stores,
 * and the user's own themes. The ad callbacks and the theme store name the same places (the
 * theme store as ConversationState), so an interstitial can stand before any of them.
 */
public enum StoreSection {
    BUBBLE_SETTINGS,
    FONT_SETTINGS,
    BACKGROUND_SETTINGS,
    THEME_DETAIL_STORES,
    STICKER_DETAIL_STORES,
    EMOJIs_STORES,
    MORE_STICKER,
    MORE_THEME,
    MY_THEMES;

}
