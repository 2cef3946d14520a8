/*
 * Immutable value for the sticker detail screen: sync state, two upgrade flags and an optional
 * sticker entity, with copy, equality, hashing and a string form. New states are derived from an
 * existing one through copy$default, where a bit mask chooses which fields keep their old values
 * and which take the passed arguments. equals and hashCode both cover all four fields, so equal
 * states hash alike.
 */
package ui.stickerdetail;

import app.entity.StickerEntity;

import kotlin.jvm.internal.Intrinsics;

import app.common.ComposerUtils;

import sync.SyncState;

public final class DetailStickerState {
    public final SyncState syncing;
    public final boolean upgradedSubs;
    public final boolean upgradedIap;
    public final StickerEntity stickerEntity;

    public DetailStickerState(SyncState syncing, boolean z10, boolean z11, StickerEntity stickerEntity) {
        // syncing must be non-null, while stickerEntity may be null; equals and hashCode accept a
        // null entity.
        Intrinsics.checkNotNullParameter(syncing, "syncing");
        this.syncing = syncing;
        this.upgradedSubs = z10;
        this.upgradedIap = z11;
        this.stickerEntity = stickerEntity;
    }

    /** Returns a copy; each bit set in {@code mask} keeps the current value of that field. */
    public static DetailStickerState copy(DetailStickerState detailStickerState, SyncState syncState, boolean z10, boolean z11, StickerEntity stickerEntity, int mask) {
        // Bit 1 is syncing, 2 is upgradedSubs, 4 is upgradedIap and 8 is stickerEntity. Example:
        // mask 5 keeps syncing and upgradedIap from the source and takes upgradedSubs and
        // stickerEntity from the arguments. Mask 15 yields a state equal to the source, and mask 0
        // takes every field from the arguments.
        if ((mask & 1) != 0) {
            syncState = detailStickerState.syncing;
        }
        boolean upgradedSubs = (mask & 2) != 0 ? detailStickerState.upgradedSubs : z10;
        boolean upgradedIap = (mask & 4) != 0 ? detailStickerState.upgradedIap : z11;
        StickerEntity entity = (mask & 8) != 0 ? detailStickerState.stickerEntity : stickerEntity;
        // The null check runs after the mask is applied, so a null syncState argument is accepted
        // when bit 1 keeps the current value.
        Intrinsics.checkNotNullParameter(syncState, "syncing");
        return new DetailStickerState(syncState, upgradedSubs, upgradedIap, entity);
    }

    public final StickerEntity getStickerEntity() {
        return this.stickerEntity;
    }

    public final SyncState getSyncing() {
        return this.syncing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailStickerState)) {
            return false;
        }
        DetailStickerState detailStickerState = (DetailStickerState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.syncing, detailStickerState.syncing)) {
            return false;
        }
        if (this.upgradedSubs != detailStickerState.upgradedSubs) {
            return false;
        }
        if (this.upgradedIap != detailStickerState.upgradedIap) {
            return false;
        }
        return Intrinsics.areEqual(this.stickerEntity, detailStickerState.stickerEntity);
    }

    public final boolean getUpgradedIap() {
        return this.upgradedIap;
    }

    public final boolean getUpgradedSubs() {
        return this.upgradedSubs;
    }

    public final int hashCode() {
        // The syncing hash times 31 is passed through ComposerUtils.hashBoolean with multiplier 31
        // once for each flag. The entity hash is then added, or 0 when the entity is null.
        int iF = ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(this.syncing.hashCode() * 31, 31, this.upgradedSubs), 31, this.upgradedIap);
        StickerEntity stickerEntity = this.stickerEntity;
        return iF + (stickerEntity == null ? 0 : stickerEntity.hashCode());
    }

    public final String toString() {
        return "DetailStickerStateSea(syncing=" + this.syncing + ", upgradedSubs=" + this.upgradedSubs + ", upgradedIap=" + this.upgradedIap + ", stickerEntity=" + this.stickerEntity + ")";
    }

    /** The name the reducers call {@link #copy} by. */
    public static DetailStickerState copy$default(DetailStickerState detailStickerState, SyncState syncState, boolean z10, boolean z11, StickerEntity stickerEntity, int mask) {
        return copy(detailStickerState, syncState, z10, z11, stickerEntity, mask);
    }
}
