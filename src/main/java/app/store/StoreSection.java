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

    // The sections under the names the banner and sticker clicks use (ItemClickListener).
    public static final StoreSection STICKER_DETAIL_STORES = STICKER_DETAIL;
    public static final StoreSection THEME_DETAIL_STORES = THEME_DETAIL;
    public static final StoreSection EMOJIs_STORES = EMOJI_DETAIL;
    public static final StoreSection BACKGROUND_SETTINGS = BACKGROUND;
    public static final StoreSection BUBBLE_SETTINGS = BUBBLE;
    public static final StoreSection FONT_SETTINGS = FONT;
}
