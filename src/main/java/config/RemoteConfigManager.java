/*
 * Wraps the shared Firebase Remote Config instance. The constructor registers one table of
 * fallback values, and each getter reads a single boolean flag. Until a fetched config is
 * activated, reads return the table's values, so the five flag keys named above start on. The
 * banner check puts the purchase and network state in front of its remote flag.
 */
package config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import pa.AnalyticsTracker;

/**
 * Remote switches for ads, badges and store content, read from Firebase Remote Config. The
 * defaults below are the values the screens fall back to, so a config that was never fetched
 * behaves like the app without remote values.
 */
public final class RemoteConfigManager {

    /** Remote flag for the "new" badges of the settings, main and conversation screens. */
    public static final String KEY_SHOW_BADGE_NEW = "key_is_show_badge_new";
    /** Remote flag for the theme tip and badges on the compose screen. */
    public static final String KEY_SHOW_TIP_THEME_COMPOSE = "key_is_show_tip_theme_compose";
    /** Remote flag for the interstitial when leaving the compose screen. */
    public static final String KEY_SHOW_INTER_COMPOSE = "key_is_show_inter_compose";
    /** Remote flag for the "new" hints on the store's theme and sticker sections. */
    public static final String KEY_SHOW_SUGGEST_STORE = "key_is_show_suggest_store";
    /** Remote flag for the promo banner of the emoji keyboard's GIF page. */
    public static final String KEY_SHOW_PROMO_GIF = "key_is_show_promo_gif";

    public final Context context;
    public final AnalyticsTracker prefs;
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(Context context, AnalyticsTracker prefs) {
        this.context = context;
        this.prefs = prefs;
        // getInstance returns one shared object, so every manager built here sets defaults on, and
        // reads from, the same config.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // Storing the defaults is asynchronous, so a read that runs before it finishes may get
        // Firebase's own fallback, which is false for getBoolean.
        this.remoteConfig.setDefaultsAsync(defaults());
    }

    /** The keys the app reads, each with the value its screen falls back to. */
    private static Map<String, Object> defaults() {
        // Each value has the type its reader asks for: Long for intervals and counts, Boolean for
        // switches, String for comma lists and tags. A key that is absent both here and remotely
        // reads as false or zero.
        Map<String, Object> map = new HashMap<>();
        map.put("key_interval_open_ads", 3L);
        map.put("key_is_show_open_ads_new", true);
        map.put("key_interval_show_ads", 30L);
        map.put("key_compose_back_count_show_ads", 5L);
        map.put("key_is_show_inter_language", false);
        map.put("key_is_show_native_language_start_new", true);
        map.put("key_is_show_inter_setting", true);
        map.put("key_is_show_native_setting", true);
        map.put("key_is_show_inter_store", true);
        map.put("key_is_show_inter_sticker_detail", true);
        map.put("key_is_show_inter_apply_theme", true);
        map.put("key_is_show_inter_theme_detail", true);
        map.put("key_is_show_native_detail_sticker", true);
        map.put("key_is_show_setup_complete", true);
        map.put("key_is_show_banner_conversation_new", true);
        map.put("key_is_show_banner_advanced_setting", true);
        map.put("key_is_show_banner_background_setting", true);
        map.put("key_is_show_banner_bubble_chat_setting", true);
        map.put("key_is_show_banner_font_setting", true);
        map.put("key_is_show_banner_my_theme_setting", true);
        map.put("key_banner_suggest_store", "8,7,2,6,3,5");
        map.put("key_tag_theme_suggest_store", "top");
        map.put("key_category_theme_messenger_sms", "top,hot,new,love,party,nature");
        map.put(KEY_SHOW_BADGE_NEW, true);
        map.put(KEY_SHOW_TIP_THEME_COMPOSE, true);
        map.put(KEY_SHOW_INTER_COMPOSE, true);
        map.put(KEY_SHOW_SUGGEST_STORE, true);
        map.put(KEY_SHOW_PROMO_GIF, true);
        return map;
    }

    /**
     * Exposes the shared instance so callers can fetch, activate or read keys beyond the ones
     * wrapped here.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * A banner is shown when its remote flag is on, the user has not paid and the device is
     * online.
     */
    public final boolean shouldShowBanner(String key, boolean purchased, boolean connected) {
        // The checks short-circuit in order, so a purchase returns false before the network or the
        // config is looked at. For example, not purchased, online and flag true gives true;
        // offline gives false whatever the flag says.
        return !purchased && connected && remoteConfig.getBoolean(key);
    }

    /**
     * Each of these getters reads one fixed key; none of them checks purchase or network state.
     */
    public final boolean isNewBadgeEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_BADGE_NEW);
    }

    public final boolean isThemeTipEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_TIP_THEME_COMPOSE);
    }

    public final boolean isAdsEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_INTER_COMPOSE);
    }

    public final boolean isSuggestEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_SUGGEST_STORE);
    }

    public final boolean isFeatureEnabled() {
        return remoteConfig.getBoolean(KEY_SHOW_PROMO_GIF);
    }
}
