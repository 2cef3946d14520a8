/*
 * Immutable snapshot of the theme detail screen: sync status, two purchase flags and the theme
 * entity, which may be null. Reducers build new states through copy, whose bitmask says which
 * fields to keep from the old state. equals and hashCode use all four fields, so states compare by
 * value.
 */
package torbezo;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import app.common.ComposerUtils;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncState;

public final class TorbeZoState {
    public final boolean upgraded;
    public final boolean upgradedSubs;
    public final ThemeEntity themeEntity;
    public final SyncState syncing;

    /**
     * syncing must not be null, while themeEntity may be null when no stored theme matched.
     */
    public TorbeZoState(SyncState syncing, boolean upgradedSubs, boolean upgraded, ThemeEntity themeEntity) {
        Intrinsics.checkNotNullParameter(syncing, "syncing");
        this.syncing = syncing;
        this.upgradedSubs = upgradedSubs;
        this.upgraded = upgraded;
        this.themeEntity = themeEntity;
    }

    /**
     * Each set bit in mask keeps the old field instead of the passed value: 1 keeps syncing, 2
     * upgradedSubs, 4 upgraded and 8 themeEntity. For example, mask 7 takes only the new
     * themeEntity, and mask 14 takes only the new syncing.
     */
    public static TorbeZoState copy(TorbeZoState torbeZoState, SyncState syncing, boolean upgradedSubs, boolean upgraded, ThemeEntity themeEntity, int mask) {
        if ((mask & 1) != 0) {
            syncing = torbeZoState.syncing;
        }
        if ((mask & 2) != 0) {
            upgradedSubs = torbeZoState.upgradedSubs;
        }
        if ((mask & 4) != 0) {
            upgraded = torbeZoState.upgraded;
        }
        if ((mask & 8) != 0) {
            themeEntity = torbeZoState.themeEntity;
        }
        // Forces a NullPointerException for a null source state even when the mask reuses none of
        // its fields.
        torbeZoState.getClass();
        // A null syncing passes this point only if bit 1 replaced it, so a mask without bit 1 must
        // be given a non-null status.
        Intrinsics.checkNotNullParameter(syncing, "syncing");
        return new TorbeZoState(syncing, upgradedSubs, upgraded, themeEntity);
    }

    public final SyncState getSyncing() {
        return this.syncing;
    }

    public final ThemeEntity getThemeEntity() {
        return this.themeEntity;
    }

    public final boolean getUpgraded() {
        return this.upgraded;
    }

    public final boolean getUpgradedSubs() {
        return this.upgradedSubs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorbeZoState)) {
            return false;
        }
        TorbeZoState torbeZoState = (TorbeZoState) obj;
        SyncState otherSyncing = torbeZoState.syncing;
        if (!Intrinsics.areEqual(this.syncing, otherSyncing)) {
            return false;
        }
        if (this.upgradedSubs != torbeZoState.upgradedSubs) {
            return false;
        }
        if (this.upgraded != torbeZoState.upgraded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeEntity, torbeZoState.themeEntity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from syncing's hash times 31 and folds in each boolean with
        // ComposerUtils.hashBoolean. The theme's hash is added last, with a null theme counting as
        // 0 to match equals' null-tolerant comparison.
        int f = ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(this.syncing.hashCode() * 31, 31, this.upgradedSubs), 31, this.upgraded);
        ThemeEntity themeEntity = this.themeEntity;
        return f + (themeEntity == null ? 0 : themeEntity.hashCode());
    }

    public final String toString() {
        return "TorbeZoStateSea(syncing=" + this.syncing + ", upgradedSubs=" + this.upgradedSubs + ", upgraded=" + this.upgraded + ", themeEntity=" + this.themeEntity + ')';
    }

    /** The name the reducers call {@link #copy} by. */
    public static TorbeZoState copy$default(TorbeZoState torbeZoState, SyncState syncing, boolean upgradedSubs, boolean upgraded, ThemeEntity themeEntity, int mask) {
        return copy(torbeZoState, syncing, upgradedSubs, upgraded, themeEntity, mask);
    }
}
