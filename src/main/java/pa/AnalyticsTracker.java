/*
 * Keeps the app's preferences as rx-preferences entries built once in the constructor, and adds
 * per-conversation lookups over the same keys. The private intFor, stringFor and booleanFor do the
 * layering: each builds the global entry and, for a non-zero thread, a second entry whose default
 * is the global's value read at that moment. The static theme accessors pass their mask through
 * threadOf first, and getAccentColor and backgroundColor use mask 3 to read the global values.
 * Several fields share keys with those accessors, so a write through one is read by the other.
 */
package pa;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The app's settings holder: every stored preference, as rx-preferences entries over one
 * SharedPreferences. Settings that a conversation can override are reached through the static
 * methods below: thread 0 reads the global key, any other thread the key "<key>_<threadId>",
 * whose default is the global value at the time of the call.
 */
public final class AnalyticsTracker {

    /** Background types stored by backgroundType. */
    public static final String BACKGROUND_COLOR = "COLOR";

    public final Context context;
    /**
     * The source of every entry; the static accessors reach it through their tracker argument, and
     * themeId and preferenceFor use it directly.
     */
    public final RxSharedPreferences rxPrefs;
    public final SharedPreferences sharedPrefs;

    /** App language code such as "en" or "pt-BR"; the key SEApplication reads at start. */
    public final Preference<String> language;
    /** Whether a language was picked once; the splash then goes to the main screen. */
    public final Preference<Boolean> languageChosen;
    /** Flipped on every language change so observers restart; the value carries no meaning. */
    public final Preference<Boolean> languageChanged;
    /** Flipped after a theme or font change so observers refresh; the value carries no meaning. */
    public final Preference<Boolean> refreshToggle;
    /** Flipped after every background save so observers refresh; the value carries no meaning. */
    public final Preference<Boolean> backgroundChanged;
    /** Set once the user picked an image as background. */
    public final Preference<Boolean> backgroundImageSet;
    /** Cleared when a theme is saved. */
    public final Preference<Boolean> themeFlag;
    /** The global dark flag: the key "night" that night(tracker, 0) also reads. */
    public final Preference<Boolean> darkTheme;
    /** 0 follows the system, 1 light, 2 dark. */
    public final Preference<Integer> nightMode;
    /** Text size level 0 to 3. */
    public final Preference<Integer> textSize;
    /** Name of the font the user picked, used when the font mode is 2. */
    public final Preference<String> font;
    /**
     * Holds the same key as fontMode(tracker, 0, mask), so its value is the global default that
     * per-conversation font modes fall back to.
     */
    public final Preference<Integer> fontWeight;
    /** Animated images (stickers, GIF backgrounds) play. */
    public final Preference<Boolean> animations;
    /** Conversations without a theme of their own get a palette color picked from the address. */
    public final Preference<Boolean> useRandomColor;
    /** Contacts are listed with their mobile numbers only: the general settings' mobileOnly, under the name the contacts read. */
    public final Preference<Boolean> filterByNumberType;
    /**
     * Key "thread_count", 0 until written.
     */
    public final Preference<Integer> threadCount;
    /** Days after which old messages are deleted; 0 turns cleanup off. */
    public final Preference<Integer> autoDelete;
    /**
     * Empty unless the user saved a signature.
     */
    public final Preference<String> signature;
    /** Send delay option: 0 none, 1 three, 2 five, 3 ten seconds. */
    public final Preference<Integer> sendDelay;
    /** Largest MMS size, in KB. */
    public final Preference<Integer> mmsSize;
    public final Preference<Boolean> delivery;
    public final Preference<Boolean> autoEmoji;
    public final Preference<Boolean> systemFont;
    /** Accents are stripped from outgoing text. */
    public final Preference<Boolean> unicode;
    /**
     * The constructor hands this same object to filterByNumberType, so the two names read and
     * write one key.
     */
    public final Preference<Boolean> mobileOnly;
    public final Preference<Boolean> longAsMms;
    /** The blocking client in use. */
    public final Preference<Integer> blockingProvider;
    /** Swipe actions of the conversation list. */
    public final Preference<Integer> primaryAction;
    public final Preference<Integer> secondaryAction;
    /** The three actions of a message notification. */
    public final Preference<Integer> firstAction;
    public final Preference<Integer> secondAction;
    public final Preference<Integer> thirdAction;
    public final Preference<Boolean> actionsEnabled;
    public final Preference<Boolean> featureEnabled;
    /** Emoji keyboard: last tab and the page of each tab. */
    public final Preference<Integer> lastTab;
    /**
     * Pages count from 1, as do stickerPage and gifPage.
     */
    public final Preference<Integer> emojiPage;
    public final Preference<Integer> stickerPage;
    public final Preference<Integer> gifPage;
    /** Time of the last app-open ad, in ms. */
    public final Preference<Long> lastAppOpenAdTime;
    /** Set when an app-open ad is requested from the splash. */
    public final Preference<Boolean> appOpenAdShown;
    /** Back presses on the compose screen, counted towards an interstitial. */
    public final Preference<Integer> composeBackCount;
    public final Preference<Boolean> backCountDisabled;
    public final Preference<Boolean> themeComposeClicked;
    /** "New" badges and hints, each cleared once its item was opened. */
    public final Preference<Boolean> showThemeBadge;
    public final Preference<Boolean> showFontBadge;
    public final Preference<Boolean> showBackgroundBadge;
    public final Preference<Boolean> showBubbleBadge;
    public final Preference<Boolean> showInfoBadge;
    public final Preference<Boolean> storeBadge;
    public final Preference<Boolean> settingsBadge;
    public final Preference<Boolean> moreThemeBadge;
    public final Preference<Boolean> moreStickerBadge;
    public final Preference<Boolean> primaryBadge;
    public final Preference<Boolean> secondaryBadge;
    public final Preference<Boolean> badgeNew;
    public final Preference<Boolean> hintNew;

    /**
     * Every entry is a live view of its key: get() reads the stored value at that moment and
     * returns the default given here only while the key is absent.
     */
    public AnalyticsTracker(Context context, RxSharedPreferences rxPrefs, SharedPreferences sharedPrefs) {
        this.context = context;
        this.rxPrefs = rxPrefs;
        this.sharedPrefs = sharedPrefs;
        // A fresh install reads "en" until a language is saved.
        language = rxPrefs.getString("key_code_language", "en");
        languageChosen = rxPrefs.getBoolean("language_chosen", false);
        languageChanged = rxPrefs.getBoolean("language_changed", false);
        refreshToggle = rxPrefs.getBoolean("refresh_toggle", false);
        backgroundChanged = rxPrefs.getBoolean("background_changed", false);
        backgroundImageSet = rxPrefs.getBoolean("background_image_set", false);
        themeFlag = rxPrefs.getBoolean("theme_flag", false);
        darkTheme = rxPrefs.getBoolean("night", false);
        // The default 0 is the case getThemeMode maps to -1.
        nightMode = rxPrefs.getInteger("night_mode", 0);
        // A fresh install starts at level 1 of 0 to 3.
        textSize = rxPrefs.getInteger("text_size", 1);
        // The font screen saves the family as fontFamily and its mode (0 bundled faces, 2 the
        // user's font) as fontWeight; the text views read them as font and fontMode.
        font = rxPrefs.getString("font_family", "");
        fontWeight = rxPrefs.getInteger("font_mode", 0);
        // Animated images play on a fresh install.
        animations = rxPrefs.getBoolean("animations", true);
        useRandomColor = rxPrefs.getBoolean("use_random_color", false);
        threadCount = rxPrefs.getInteger("thread_count", 0);
        // 0, cleanup off, on a fresh install.
        autoDelete = rxPrefs.getInteger("auto_delete", 0);
        signature = rxPrefs.getString("signature", "");
        sendDelay = rxPrefs.getInteger("send_delay", 0);
        // A fresh install allows 100 KB.
        mmsSize = rxPrefs.getInteger("mms_size", 100);
        delivery = rxPrefs.getBoolean("delivery", false);
        autoEmoji = rxPrefs.getBoolean("auto_emoji", false);
        systemFont = rxPrefs.getBoolean("system_font", false);
        unicode = rxPrefs.getBoolean("unicode", false);
        mobileOnly = rxPrefs.getBoolean("mobile_only", false);
        // No second entry is made: filterByNumberType is the mobileOnly object itself, so the two
        // can never disagree.
        filterByNumberType = mobileOnly;
        longAsMms = rxPrefs.getBoolean("long_as_mms", false);
        blockingProvider = rxPrefs.getInteger("blocking_provider", 0);
        primaryAction = rxPrefs.getInteger("swipe_primary_action", 0);
        secondaryAction = rxPrefs.getInteger("swipe_secondary_action", 0);
        firstAction = rxPrefs.getInteger("notification_action_1", 0);
        secondAction = rxPrefs.getInteger("notification_action_2", 0);
        thirdAction = rxPrefs.getInteger("notification_action_3", 0);
        // Unlike most flags here, notification actions start on.
        actionsEnabled = rxPrefs.getBoolean("notification_actions_enabled", true);
        featureEnabled = rxPrefs.getBoolean("feature_enabled", false);
        lastTab = rxPrefs.getInteger("emoji_last_tab", 0);
        // Each keyboard page starts at 1.
        emojiPage = rxPrefs.getInteger("emoji_page", 1);
        stickerPage = rxPrefs.getInteger("sticker_page", 1);
        gifPage = rxPrefs.getInteger("gif_page", 1);
        // 0L until the first app-open ad time is stored.
        lastAppOpenAdTime = rxPrefs.getLong("last_app_open_ad_time", 0L);
        appOpenAdShown = rxPrefs.getBoolean("app_open_ad_shown", false);
        composeBackCount = rxPrefs.getInteger("compose_back_count", 0);
        backCountDisabled = rxPrefs.getBoolean("compose_back_count_disabled", false);
        themeComposeClicked = rxPrefs.getBoolean("theme_compose_clicked", false);
        // Badges start shown (true); storing false hides one, and nothing in this class writes it
        // back.
        showThemeBadge = rxPrefs.getBoolean("badge_theme", true);
        showFontBadge = rxPrefs.getBoolean("badge_font", true);
        showBackgroundBadge = rxPrefs.getBoolean("badge_background", true);
        showBubbleBadge = rxPrefs.getBoolean("badge_bubble", true);
        showInfoBadge = rxPrefs.getBoolean("badge_info", true);
        storeBadge = rxPrefs.getBoolean("badge_store", true);
        settingsBadge = rxPrefs.getBoolean("badge_settings", true);
        moreThemeBadge = rxPrefs.getBoolean("badge_more_theme", true);
        moreStickerBadge = rxPrefs.getBoolean("badge_more_sticker", true);
        primaryBadge = rxPrefs.getBoolean("badge_primary", true);
        secondaryBadge = rxPrefs.getBoolean("badge_secondary", true);
        badgeNew = rxPrefs.getBoolean("badge_new", true);
        hintNew = rxPrefs.getBoolean("hint_new", true);
        // Assigned last, though the field is declared at the end of the class; as a final field it
        // must still be set in the constructor.
        optionAppbarVisibility = rxPrefs.getBoolean("option_appbar_visibility", true);
    }

    /** Night mode as an AppCompat mode: 0 gives -1 (follow the system), 1 and 2 stay. */
    public final int getThemeMode() {
        // get() gives the stored mode, or 0 when unset. Example: a stored 0 returns -1, and a
        // stored 2 returns 2.
        int mode = nightMode.get();
        return mode == 0 ? -1 : mode;
    }

    /** The global theme color. */
    public final int getAccentColor() {
        // Mask 3 has bit 1 set, so threadOf drops the thread and the key "theme" is read, giving
        // -14575885 when unset.
        return themeColor(this, 0L, 3).get();
    }

    /** The global background colour (its top colour), which the preference rows' dividers take. */
    public final int backgroundColor() {
        // Mask 3 reads the global "background_top_color", which is -1 when unset.
        return backgroundTopColor(this, 0L, 3).get();
    }

    /** Notifications on for a conversation (0: the global switch). */
    public final Preference<Boolean> notifications(long threadId) {
        // Example: notifications(7) reads "notifications_7"; when that is unset it gives the
        // current "notifications" value, itself true when unset.
        return booleanFor("notifications", threadId, true);
    }

    public final Preference<String> getRingtoneUri(long threadId) {
        // The global default is the system's default notification sound uri as text, so a
        // conversation with no ringtone of its own inherits it.
        return stringFor("ringtone", threadId, Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }

    public final Preference<Boolean> isVibrateEnabled(long threadId) {
        // Vibration is on unless turned off globally or for the conversation.
        return booleanFor("vibration", threadId, true);
    }

    /** The message preview of a conversation's notifications: 0 name and message, 1 name only, 2 nothing. */
    public final Preference<Integer> notificationPreviews(long threadId) {
        // A conversation without its own key gets the global choice, which is 0 on a fresh
        // install.
        return intFor("notification_previews", threadId, 0);
    }

    /** The screen turns on for a new message of the conversation. */
    public final Preference<Boolean> wake(long threadId) {
        // Off unless set, globally or for the conversation.
        return booleanFor("wake", threadId, false);
    }

    /** The quick reply screen opens for a new message of the conversation. */
    public final Preference<Boolean> hvReply(long threadId) {
        // Off unless set; a conversation without its own key follows the global switch.
        return booleanFor("hv_reply", threadId, false);
    }

    /** A touch outside the conversation's quick reply screen closes it. */
    public final Preference<Boolean> hvReplyTapDismiss(long threadId) {
        // False when unset at both levels.
        return booleanFor("hv_reply_tap_dismiss", threadId, false);
    }

    // Theme of a conversation. The three-argument forms take the mask of omitted arguments: bit 1
    // for the thread (read as 0), bit 2 for the default (the app's own).

    public static Preference<Integer> themeColor(AnalyticsTracker tracker, long threadId, int mask) {
        // Example: themeColor(tracker, 42, 0) reads "theme_42", defaulting to the value of
        // "theme"; themeColor(tracker, 42, 1) reads "theme" itself.
        return tracker.intFor("theme", threadOf(threadId, mask), -14575885);
    }

    /** "COLOR", "GRADIENT" or "BITMAP". */
    public static Preference<String> backgroundType(AnalyticsTracker tracker, long threadId, int mask) {
        // Its value tells how backgroundValue is to be read; the default "COLOR" comes from
        // BACKGROUND_COLOR.
        return tracker.stringFor("background_type", threadOf(threadId, mask), BACKGROUND_COLOR);
    }

    /** Gradient colors joined by ";" for "GRADIENT", the image path for "BITMAP". */
    public static Preference<String> backgroundValue(AnalyticsTracker tracker, long threadId, int mask) {
        // Empty when unset at both levels.
        return tracker.stringFor("background", threadOf(threadId, mask), "");
    }

    public static Preference<Integer> backgroundTopColor(AnalyticsTracker tracker, long threadId, int mask) {
        // Unset top and bottom colors both default to -1 at the global level; per-conversation
        // keys fall back to the global value.
        return tracker.intFor("background_top_color", threadOf(threadId, mask), -1);
    }

    public static Preference<Integer> backgroundBottomColor(AnalyticsTracker tracker, long threadId, int mask) {
        return tracker.intFor("background_bottom_color", threadOf(threadId, mask), -1);
    }

    public static Preference<Integer> textSentColor(AnalyticsTracker tracker, long threadId, int mask) {
        // The thread key is "text_sent_color_<threadId>", defaulting to the global one, itself -1
        // when unset.
        return tracker.intFor("text_sent_color", threadOf(threadId, mask), -1);
    }

    public static Preference<Integer> textReceivedColor(AnalyticsTracker tracker, long threadId, int mask) {
        return tracker.intFor("text_received_color", threadOf(threadId, mask), -16777216);
    }

    /** "STYLE_DEFAULT", "STYLE_1" to "STYLE_3" or "STYLE_THUMB_NINE". */
    public static Preference<String> bubbleStyle(AnalyticsTracker tracker, long threadId, int mask) {
        return tracker.stringFor("bubble_style", threadOf(threadId, mask), "STYLE_DEFAULT");
    }

    /** Sent bubble colors joined by ";". */
    public static Preference<String> bubbleSentColor(AnalyticsTracker tracker, long threadId, int mask) {
        // The default is one color as a decimal string, the same number themeColor defaults to, so
        // an unset bubble color and an unset theme color agree.
        return tracker.stringFor("bubble_sent_color", threadOf(threadId, mask), "-14575885");
    }

    /** Received bubble colors joined by ";". */
    public static Preference<String> bubbleReceivedColor(AnalyticsTracker tracker, long threadId, int mask) {
        // Received bubbles default to "-1", the string form of backgroundTopColor's default.
        return tracker.stringFor("bubble_received_color", threadOf(threadId, mask), "-1");
    }

    /** 0 the bundled faces, 1 the theme's font file (fontLabel), 2 the user's font. */
    public static Preference<Integer> fontMode(AnalyticsTracker tracker, long threadId, int mask) {
        // Shares "font_mode" with the fontWeight field, so for thread 0 both are the same key.
        return tracker.intFor("font_mode", threadOf(threadId, mask), 0);
    }

    /** Font family chosen in the font settings. */
    public static Preference<String> fontFamily(AnalyticsTracker tracker, long threadId, int mask) {
        // Shares "font_family" with the font field in the same way.
        return tracker.stringFor("font_family", threadOf(threadId, mask), "");
    }

    public static Preference<Boolean> night(AnalyticsTracker tracker, long threadId) {
        // No mask: thread 0 reads the global "night"; any other thread reads "night_<threadId>",
        // falling back to it.
        return tracker.booleanFor("night", threadId, false);
    }

    public static Preference<Boolean> hideAvatar(AnalyticsTracker tracker, long threadId) {
        // Key "hide_avatar" or "hide_avatar_<threadId>", false when neither is set.
        return tracker.booleanFor("hide_avatar", threadId, false);
    }

    public static Preference<String> avatar(AnalyticsTracker tracker, long threadId) {
        // An empty string when no avatar is set at either level.
        return tracker.stringFor("avatar", threadId, "");
    }

    /** Nine-patch name of the sent bubble. */
    public static Preference<String> bubbleSentThumbNine(AnalyticsTracker tracker, long threadId) {
        return tracker.stringFor("bubble_sent_thumb_nine", threadId, "");
    }

    public static Preference<String> bubbleReceivedThumbNine(AnalyticsTracker tracker, long threadId) {
        // Like the sent bubble's nine-patch name, this is empty when unset at both levels.
        return tracker.stringFor("bubble_received_thumb_nine", threadId, "");
    }

    /** Font file of the theme, used when the font mode is 1. */
    public static Preference<String> fontLabel(AnalyticsTracker tracker, long threadId) {
        return tracker.stringFor("font_label", threadId, "");
    }

    public static Preference<Integer> composePrimaryColor(AnalyticsTracker tracker, long threadId) {
        // The compose colors, like the icon colors below, take a thread but no mask; pass 0 for
        // the global value.
        return tracker.intFor("compose_primary_color", threadId, -16777216);
    }

    public static Preference<Integer> composeSecondaryColor(AnalyticsTracker tracker, long threadId) {
        return tracker.intFor("compose_secondary_color", threadId, -9404275);
    }

    public static Preference<Integer> composeTertiaryColor(AnalyticsTracker tracker, long threadId) {
        return tracker.intFor("compose_tertiary_color", threadId, -855638017);
    }

    public static Preference<Integer> iconTopColor(AnalyticsTracker tracker, long threadId) {
        return tracker.intFor("icon_top_color", threadId, -16777216);
    }

    public static Preference<Integer> iconBottomColor(AnalyticsTracker tracker, long threadId) {
        return tracker.intFor("icon_bottom_color", threadId, -16777216);
    }

    public static Preference<Integer> bubbleColor(AnalyticsTracker tracker, long threadId) {
        // Defaults to the same number as themeColor.
        return tracker.intFor("bubble_color", threadId, -14575885);
    }

    /** Id of the theme applied to a conversation; 0 for none. */
    public static Preference<Long> themeId(AnalyticsTracker tracker, long threadId) {
        // No global fallback: every thread, 0 included, has its own key "theme_id_<threadId>", so
        // a conversation without a theme reads 0 even when thread 0 has one.
        return tracker.rxPrefs.getLong("theme_id_" + threadId, 0L);
    }

    /** On/off state of the item with this id. */
    public static Preference<Boolean> preferenceFor(AnalyticsTracker tracker, int id) {
        // Example: id 3 reads "item_enabled_3"; every item starts off.
        return tracker.rxPrefs.getBoolean("item_enabled_" + id, false);
    }

    private static long threadOf(long threadId, int mask) {
        // Only bit 1 counts: masks 1 and 3 give thread 0, while masks 0 and 2 keep threadId.
        return (mask & 1) != 0 ? 0L : threadId;
    }

    private Preference<Integer> intFor(String key, long threadId, int defaultValue) {
        // Built even for a thread, because its current value becomes the thread key's default.
        Preference<Integer> global = rxPrefs.getInteger(key, defaultValue);
        // Thread 0 returns the global entry itself, so writes change the global value. For any
        // other thread the default is fixed at this call: an entry fetched before the global value
        // changed keeps the old default, and once the thread key is written the global value no
        // longer matters.
        return threadId == 0L ? global : rxPrefs.getInteger(key + "_" + threadId, global.get());
    }

    private Preference<String> stringFor(String key, long threadId, String defaultValue) {
        Preference<String> global = rxPrefs.getString(key, defaultValue);
        // Same layering as intFor, for strings.
        return threadId == 0L ? global : rxPrefs.getString(key + "_" + threadId, global.get());
    }

    private Preference<Boolean> booleanFor(String key, long threadId, boolean defaultValue) {
        Preference<Boolean> global = rxPrefs.getBoolean(key, defaultValue);
        // Same layering as intFor, for booleans.
        return threadId == 0L ? global : rxPrefs.getBoolean(key + "_" + threadId, global.get());
    }

    /** The app bar option, on by default; app.actions2.EventDispatcher kind 1 toggles it (nothing
     * built calls that kind, and nothing reads the option). */
    public final Preference<Boolean> optionAppbarVisibility;
}
