/*
 * Holds one immutable snapshot of the my-theme screen. It has three Realm result sets for
 * stickers, favourite emojis and own themes, the target conversation id, two purchase flags and
 * the current theme id. New snapshots come from copy, which keeps the three result sets and takes
 * the four scalar fields from its arguments unless a mask bit says to keep the current value.
 * equals and hashCode use all seven fields.
 */
package app.mytheme;

import app.common.ComposerUtils;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class MyThemeState {
    public final RealmResults dataSticker;
    public final RealmResults dataEmoji;
    public final RealmResults dataMyTheme;
    public final boolean upgraded;
    /**
     * The conversation a chosen theme is saved for; the initial state built by the view model has
     * 0.
     */
    public final long recipientId;
    public final boolean upgradedSubs;
    public final long idCurrentTheme;

    public MyThemeState(RealmResults dataSticker, RealmResults dataEmoji, RealmResults dataMyTheme, long recipientId, boolean upgraded, boolean upgradedSubs, long idCurrentTheme) {
        this.dataSticker = dataSticker;
        this.dataEmoji = dataEmoji;
        this.dataMyTheme = dataMyTheme;
        this.recipientId = recipientId;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
        this.idCurrentTheme = idCurrentTheme;
    }

    // A set bit in mask (0x8, 0x10, 0x20, 0x40) keeps the current value of that field.
    public static MyThemeState copy(MyThemeState stateSea, long recipientId, boolean upgraded, boolean upgradedSubs, long idCurrentTheme, int mask) {
        // The result sets are always carried over; copy cannot replace them.
        RealmResults dataSticker = stateSea.dataSticker;
        RealmResults dataEmoji = stateSea.dataEmoji;
        RealmResults dataMyTheme = stateSea.dataMyTheme;
        // Example: mask 0x68 (8 | 0x20 | 0x40) keeps recipientId, upgradedSubs and idCurrentTheme
        // and takes only upgraded from the argument. Mask 0 takes all four arguments.
        recipientId = ((mask & 8) != 0) ? stateSea.recipientId : recipientId;
        upgraded = ((mask & 0x10) != 0) ? stateSea.upgraded : upgraded;
        upgradedSubs = ((mask & 0x20) != 0) ? stateSea.upgradedSubs : upgradedSubs;
        idCurrentTheme = ((mask & 0x40) != 0) ? stateSea.idCurrentTheme : idCurrentTheme;
        stateSea.getClass();
        return new MyThemeState(dataSticker, dataEmoji, dataMyTheme, recipientId, upgraded, upgradedSubs, idCurrentTheme);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyThemeState)) return false;
        MyThemeState other = (MyThemeState) o;
        RealmResults otherSticker = other.dataSticker;
        // areEqual treats two nulls as equal and otherwise defers to the result sets' own equals.
        if (!Intrinsics.areEqual(this.dataSticker, otherSticker)) return false;
        if (!Intrinsics.areEqual(this.dataEmoji, other.dataEmoji)) return false;
        if (!Intrinsics.areEqual(this.dataMyTheme, other.dataMyTheme)) return false;
        if (this.recipientId != other.recipientId) return false;
        if (this.upgraded != other.upgraded) return false;
        if (this.upgradedSubs != other.upgradedSubs) return false;
        return this.idCurrentTheme == other.idCurrentTheme;
    }

    @Override
    public final int hashCode() {
        RealmResults sticker = this.dataSticker;
        // A null result set adds 0, in line with equals, where two nulls count as equal.
        int stickerHash = sticker == null ? 0 : sticker.hashCode();
        RealmResults emoji = this.dataEmoji;
        int emojiHash = emoji == null ? 0 : emoji.hashCode();
        RealmResults theme = this.dataMyTheme;
        int themeHash = theme != null ? theme.hashCode() : 0;
        // Each step multiplies the running value by 31 before the next field joins. For example,
        // hashes 1, 2 and 3 give ((1*31+2)*31+3)*31 = 31806.
        int base = (((stickerHash * 31) + emojiHash) * 31 + themeHash) * 31;
        int withRecipient = ComposerUtils.hashObject(base, 31, this.recipientId);
        int withUpgraded = ComposerUtils.hashBoolean(withRecipient, 31, this.upgraded);
        int withSubs = ComposerUtils.hashBoolean(withUpgraded, 31, this.upgradedSubs);
        // idCurrentTheme is added last, with no further multiply.
        return withSubs + Long.hashCode(this.idCurrentTheme);
    }

    @Override
    public final String toString() {
        // Lists all seven fields, with the result sets printed through their own toString.
        String result = "MyThemeStateSea(dataSticker=" + this.dataSticker + ", dataEmoji=" + this.dataEmoji + ", dataMyTheme=" + this.dataMyTheme + ", recipientId=" + this.recipientId + ", upgraded=" + this.upgraded + ", upgradedSubs=" + this.upgradedSubs + ", idCurrentTheme=" + this.idCurrentTheme + ")";
        return result;
    }

    // The names the my-theme fragment reads.

    /** The favourite sticker packs (dataSticker). */
    public final RealmResults getStickerFavorites() {
        return dataSticker;
    }

    /** The favourite emojis (dataEmoji). */
    public final RealmResults getEmojiFavorites() {
        return dataEmoji;
    }

    /** The user's own themes (dataMyTheme). */
    public final RealmResults getMyThemes() {
        return dataMyTheme;
    }

    /** Whether the in-app purchase that removes ads is owned (upgraded). */
    public final boolean getAdsEnabled() {
        return upgraded;
    }

    /** Whether the premium subscription is owned (upgradedSubs). */
    public final boolean getBannerEnabled() {
        return upgradedSubs;
    }

    /** The name the reducers call {@link #copy} by. */
    public static MyThemeState copy$default(MyThemeState stateSea, long recipientId, boolean upgraded, boolean upgradedSubs, long idCurrentTheme, int mask) {
        return copy(stateSea, recipientId, upgraded, upgradedSubs, idCurrentTheme, mask);
    }
}
