/*
 * Holds the immutable state of the emoji list screen: the items, two purchase flags and whether
 * loading succeeded. Changes go through copy, which builds a new instance and, for each bit set in
 * a mask, keeps the old field instead of the argument. Equality, hashing and the printed form all
 * cover the same four fields.
 */
package app.norlevex;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.common.ComposerUtils;

public final class NorleVexState {
    public final ArrayList data;
    public final boolean isDataLoadSuccess;
    public final boolean upgraded;
    public final boolean upgradedSubs;

    /**
     * The mask bits are 1 for data, 2 for upgradedSubs, 4 for upgraded and 8 for
     * isDataLoadSuccess. For example, i = 13 keeps data, upgraded and isDataLoadSuccess and takes
     * only z5 as the new upgradedSubs.
     */
    public static NorleVexState copy(NorleVexState norleVexState, ArrayList arrayList, boolean z5, boolean z8, boolean z10, int i) {
        if ((i & 1) != 0) {
            arrayList = norleVexState.data;
        }
        if ((i & 2) != 0) {
            z5 = norleVexState.upgradedSubs;
        }
        if ((i & 4) != 0) {
            z8 = norleVexState.upgraded;
        }
        if ((i & 8) != 0) {
            z10 = norleVexState.isDataLoadSuccess;
        }
        // A null source state fails here even when i is 0 and no field was read from it.
        norleVexState.getClass();
        // Whichever list is chosen, from the argument or from the old state, must not be null.
        Intrinsics.checkNotNullParameter(arrayList, "data");
        return new NorleVexState(arrayList, z5, z8, z10);
    }

    public final ArrayList getData() {
        return this.data;
    }

    public final boolean getUpgradedSubs() {
        return this.upgradedSubs;
    }

    public final boolean isDataLoadSuccess() {
        return this.isDataLoadSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleVexState)) {
            return false;
        }
        NorleVexState norleVexState = (NorleVexState) obj;
        if (!Intrinsics.areEqual(this.data, norleVexState.data) || this.upgradedSubs != norleVexState.upgradedSubs || this.upgraded != norleVexState.upgraded || this.isDataLoadSuccess != norleVexState.isDataLoadSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All four fields that equals compares are mixed in, so states that are equal also hash
        // alike.
        return Boolean.hashCode(this.isDataLoadSuccess) + ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(this.data.hashCode() * 31, 31, this.upgradedSubs), 31, this.upgraded);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NorleVexStateSea(data=");
        sb2.append(this.data);
        sb2.append(", upgradedSubs=");
        sb2.append(this.upgradedSubs);
        sb2.append(", upgraded=");
        sb2.append(this.upgraded);
        sb2.append(", isDataLoadSuccess=");
        return ComposerUtils.appendAndClose(sb2, this.isDataLoadSuccess, ')');
    }

    public NorleVexState(ArrayList arrayList, boolean z5, boolean z8, boolean z10) {
        this.data = arrayList;
        this.upgradedSubs = z5;
        this.upgraded = z8;
        this.isDataLoadSuccess = z10;
    }

    /** The name the reducers call {@link #copy} by. */
    public static NorleVexState copy$default(NorleVexState norleVexState, ArrayList arrayList, boolean z5, boolean z8, boolean z10, int i) {
        return copy(norleVexState, arrayList, z5, z8, z10, i);
    }
}
