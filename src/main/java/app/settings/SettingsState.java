/*
 * Holds the settings screen's state as an immutable value: night mode summary, purchase flags,
 * notifications flag and language, with equals, hashCode and toString built over those five. New
 * states come from copy, which keeps the old value for each field whose mask bit is set and takes
 * the argument otherwise.
 */
package app.settings;

import com.google.android.gms.internal.consent_sdk.P2_2;

import helpers.ComposerUtils;
import hashing.HashUtils;

public final class SettingsState {

    public final String nightModeSummary;
    public final boolean upgraded;
    public final boolean upgradedSubs;
    public final boolean notificationsEnabled;
    public final String language;

    // The names the settings screen's render reads; each holds the value above it names.

    /** The theme row's summary: the night mode summary. */
    public final String summary;

    /** Whether premium was bought (upgraded). */
    public final boolean premium;

    /** Whether the ad-free subscription is held (upgradedSubs). */
    public final boolean adFree;

    public SettingsState(String nightModeSummary, boolean upgraded, boolean upgradedSubs, boolean notificationsEnabled, String language) {
        this.nightModeSummary = nightModeSummary;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
        this.notificationsEnabled = notificationsEnabled;
        this.language = language;
        this.summary = nightModeSummary;
        this.premium = upgraded;
        this.adFree = upgradedSubs;
    }

    /**
     * The source state is only read; every call builds a new instance.
     */
    public static SettingsState copy(SettingsState settingsState, boolean upgraded, boolean upgradedSubs, boolean notificationsEnabled, String language, int mask) {
        String nightModeSummary = settingsState.nightModeSummary;
        // A set bit keeps the old field and a clear bit takes the argument: mask 0x70 keeps
        // subscriptions, notifications and language and takes only upgraded from the caller.
        // nightModeSummary is always carried over.
        boolean newUpgraded = (mask & 8) != 0 ? settingsState.upgraded : upgraded;
        boolean newUpgradedSubs =
                (mask & 0x10) != 0 ? settingsState.upgradedSubs : upgradedSubs;
        boolean newNotificationsEnabled =
                (mask & 0x20) != 0 ? settingsState.notificationsEnabled : notificationsEnabled;
        if ((mask & 0x40) != 0) {
            language = settingsState.language;
        }
        settingsState.getClass();
        return new SettingsState(nightModeSummary, newUpgraded, newUpgradedSubs, newNotificationsEnabled, language);
    }

    /** The name the reducers call {@link #copy} by. */
    public static SettingsState copy$default(SettingsState settingsState, boolean upgraded, boolean upgradedSubs, boolean notificationsEnabled, String language, int mask) {
        return copy(settingsState, upgraded, upgradedSubs, notificationsEnabled, language, mask);
    }

    public final boolean equals(Object other) {
        if (this == other) { return true; }
        // The alias fields are left out because each is set from the same argument as the field it
        // names; a null nightModeSummary or language on this state throws NullPointerException
        // here.
        if (!(other instanceof SettingsState that) || !this.nightModeSummary.equals(that.nightModeSummary) || this.upgraded != that.upgraded || this.upgradedSubs != that.upgradedSubs || this.notificationsEnabled != that.notificationsEnabled || !this.language.equals(that.language)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant 0 seeds the hash and a constant false is folded in after the summary,
        // matching the fixed theme=0 and black=false entries in toString; only the five fields
        // change the result, so equal states hash alike.
        int themeHash = Integer.hashCode(0) * 31;
        int mainScreen =
                ComposerUtils.hashBoolean(
                        ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(HashUtils.hashString(this.nightModeSummary, themeHash, 31), 31, false), 31, this.upgraded), 31, this.upgradedSubs), 31, this.notificationsEnabled);
        return this.language.hashCode() + mainScreen;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsStateSea(theme=0, nightModeSummary=");
        sb.append(this.nightModeSummary);
        sb.append(", black=false, upgraded=");
        sb.append(this.upgraded);
        sb.append(", upgradedSubs=");
        sb.append(this.upgradedSubs);
        sb.append(", notificationsEnabled=");
        sb.append(this.notificationsEnabled);
        sb.append(", language=");
        return P2_2.k(sb, this.language, ')');
    }
}
