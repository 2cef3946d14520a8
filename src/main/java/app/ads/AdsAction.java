package app.ads;

/** What a screen asks for once the user has watched a rewarded ad (or needs none). */
public enum AdsAction {
    /** Download (and apply) the theme the screen shows. */
    ADS_ACTION_DOWNLOAD_THEME
}
