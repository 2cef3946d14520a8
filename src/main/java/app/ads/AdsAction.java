/*
 * Defines a single enum constant that names the action a reward triggers.
 */
package app.ads;

/**
 * What a rewarded ad unlocks on the theme detail screen: its reward emits
 * ADS_ACTION_DOWNLOAD_THEME into the screen's action stream, which starts the theme's download.
 */
public enum AdsAction {
    ADS_ACTION_DOWNLOAD_THEME
}
