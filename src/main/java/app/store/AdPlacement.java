package app.store;

/**
 * The store's destinations that an interstitial may stand before: once the ad is closed (or
 * can't be shown) the screen opens the destination.
 */
public enum AdPlacement {
    THEME_DETAIL_STORES,
    STICKER_DETAIL_STORES,
    EMOJIs_STORES,
    BACKGROUND_SETTINGS,
    BUBBLE_SETTINGS,
    FONT_SETTINGS
}
