/*
 * Holds the views of a settings screen twice over: once under a first set of fields and again
 * under a second set of names that point at the same objects. The only constructor fills the first
 * set from its arguments, then copies those fields into the second set. Because of this, each pair
 * of fields refers to one view, and a change made through either name is seen through the other.
 * Nothing here inflates or looks up views; whoever builds the binding supplies every view, and no
 * argument is checked for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSettings;
import com.jalrifen.formessenger.messages.commonsea.widget.TouchScrollFrameLayout;

public final class SettingsScreenBinding {

    /**
     * rootView and root hold the same view; the first set of fields ends at rightColumn.
     */
    public final View rootView;
    public final PreferenceViewSettings prefAbout;
    public final PreferenceViewSettings prefAccount;
    public final PreferenceViewSettings prefBackup;
    public final PreferenceViewSettings prefExtra;
    public final PreferenceViewSettings prefFeedback;
    public final PreferenceViewSettings prefHelp;
    public final PreferenceViewSettings prefLanguage;
    public final PreferenceViewSettings prefLast;
    public final PreferenceViewSettings prefLegal;
    public final PreferenceViewSettings prefNotify;
    public final PreferenceViewSettings prefPrivacy;
    public final PreferenceViewSettings prefRate;
    public final PreferenceViewSettings prefReset;
    public final PreferenceViewSettings prefRestore;
    public final PreferenceViewSettings prefShare;
    public final PreferenceViewSettings prefSound;
    public final PreferenceViewSettings prefTheme;
    public final LiteTextView subtitleText;
    public final LiteTextView titleText;
    public final TouchScrollFrameLayout scrollFrame;
    public final PreferenceViewSettings prefVibrate;
    public final ConstraintLayout container;
    public final NativeAdsView adsView;
    /**
     * footerLayout and scrollView are the only fields of the first set that have no second name.
     */
    public final LinearLayout footerLayout;
    public final ScrollView scrollView;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;

    // The names the settings tab (app.settings.SettingsFragment) reads the views by;
    // each is the view of the field named after it.
    public final View root;
    public final PreferenceViewSettings preference2;
    public final PreferenceViewSettings preference10;
    public final PreferenceViewSettings summaryPreference;
    public final PreferenceViewSettings preference11;
    public final PreferenceViewSettings preference3;
    public final PreferenceViewSettings preference4;
    public final TouchScrollFrameLayout scrollContainer;
    public final PreferenceViewSettings preference5;
    public final PreferenceViewSettings preference6;
    public final PreferenceViewSettings privacyPreference;
    public final PreferenceViewSettings versionPreference;
    public final ConstraintLayout premiumBanner;
    public final LinearLayout sectionItems;
    public final LinearLayout secondSectionItems;
    public final NativeAdsView nativeAdView;
    public final PreferenceViewSettings preference7;
    public final PreferenceViewSettings preference12;
    public final PreferenceViewSettings preference8;
    public final PreferenceViewSettings preference9;
    public final PreferenceViewSettings preference14;
    public final PreferenceViewSettings preference15;
    public final PreferenceViewSettings preference16;
    public final PreferenceViewSettings preference17;
    public final LiteTextView sectionTitle;
    public final LiteTextView secondSectionTitle;
    /** The frame that holds the native ad (the ad callbacks show and hide it with the ad). */
    public final TouchScrollFrameLayout nativeAdFrame;

    /**
     * The parameters do not follow the field order, and most are PreferenceViewSettings, so
     * swapping two preference arguments compiles and silently binds the wrong views. leftColumn
     * takes linearLayout and rightColumn takes linearLayout2, in that order.
     */
    public SettingsScreenBinding(
        View view,
        PreferenceViewSettings pref_account,
        PreferenceViewSettings pref_language,
        PreferenceViewSettings pref_theme,
        PreferenceViewSettings pref_notify,
        PreferenceViewSettings pref_sound,
        PreferenceViewSettings pref_vibrate,
        TouchScrollFrameLayout scrollFrame,
        PreferenceViewSettings pref_backup,
        PreferenceViewSettings pref_restore,
        PreferenceViewSettings pref_privacy,
        PreferenceViewSettings pref_about,
        ConstraintLayout constraintLayout,
        LinearLayout linearLayout,
        LinearLayout linearLayout2,
        NativeAdsView adsContainer,
        PreferenceViewSettings pref_help,
        PreferenceViewSettings pref_feedback,
        PreferenceViewSettings pref_rate,
        PreferenceViewSettings pref_share,
        PreferenceViewSettings pref_legal,
        PreferenceViewSettings pref_reset,
        ScrollView scrollView,
        PreferenceViewSettings pref_extra,
        PreferenceViewSettings pref_last,
        LiteTextView titleText,
        LiteTextView subtitleText,
        LinearLayout footerLayout
    ) {
        // These assignments must stay above the alias block, because each alias takes its value
        // from one of these fields rather than from the parameter.
        this.rootView = view;
        this.prefAccount = pref_account;
        this.prefLanguage = pref_language;
        this.prefTheme = pref_theme;
        this.prefNotify = pref_notify;
        this.prefSound = pref_sound;
        this.prefVibrate = pref_vibrate;
        this.scrollFrame = scrollFrame;
        this.prefBackup = pref_backup;
        this.prefRestore = pref_restore;
        this.prefPrivacy = pref_privacy;
        this.prefAbout = pref_about;
        this.container = constraintLayout;
        this.leftColumn = linearLayout;
        this.rightColumn = linearLayout2;
        this.adsView = adsContainer;
        this.prefHelp = pref_help;
        this.prefFeedback = pref_feedback;
        this.prefRate = pref_rate;
        this.prefShare = pref_share;
        this.prefLegal = pref_legal;
        this.prefReset = pref_reset;
        this.scrollView = scrollView;
        this.prefExtra = pref_extra;
        this.prefLast = pref_last;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        // Each alias copies a field of the first set. For example, preference2 gets prefAccount,
        // which is the pref_account argument, so both names reach the same PreferenceViewSettings.
        this.root = this.rootView;
        this.preference2 = this.prefAccount;
        this.preference10 = this.prefLanguage;
        this.summaryPreference = this.prefTheme;
        this.preference11 = this.prefNotify;
        this.preference3 = this.prefSound;
        this.preference4 = this.prefVibrate;
        // scrollFrame is copied twice, here and into nativeAdFrame below. So scrollFrame,
        // scrollContainer and nativeAdFrame are three names for one TouchScrollFrameLayout, and a
        // change made through any of them is seen through the others.
        this.scrollContainer = this.scrollFrame;
        this.preference5 = this.prefBackup;
        this.preference6 = this.prefRestore;
        this.privacyPreference = this.prefPrivacy;
        this.versionPreference = this.prefAbout;
        // premiumBanner is the ConstraintLayout passed as constraintLayout, the same object as
        // container.
        this.premiumBanner = this.container;
        this.sectionItems = this.leftColumn;
        this.secondSectionItems = this.rightColumn;
        // nativeAdView and adsView both refer to the NativeAdsView passed as adsContainer.
        this.nativeAdView = this.adsView;
        this.preference7 = this.prefHelp;
        this.preference12 = this.prefFeedback;
        this.preference8 = this.prefRate;
        this.preference9 = this.prefShare;
        this.preference14 = this.prefLegal;
        this.preference15 = this.prefReset;
        this.preference16 = this.prefExtra;
        this.preference17 = this.prefLast;
        // The two section titles are the titleText and subtitleText views, in that order.
        this.sectionTitle = this.titleText;
        this.secondSectionTitle = this.subtitleText;
        this.nativeAdFrame = this.scrollFrame;
    }
}
