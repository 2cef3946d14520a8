/*
 * Immutable snapshot rendered by EvbeRenFragment: the item list plus two upgrade flags, with value
 * equality over all three and a copy helper driven by a bit mask.
 */
package app.evberen;

import app.common.ComposerUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EvbeRenState {
    public final List data;

    public final boolean upgraded;

    public final boolean upgradedSubs;

    public EvbeRenState(List list, boolean upgraded, boolean upgradedSubs) {
        this.data = list;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 keeps data, 4 keeps
     * upgraded and 8 keeps upgradedSubs. For example, mask 9 keeps data and upgradedSubs and takes
     * the passed upgraded. A null resulting list throws from checkNotNullParameter.
     */
    public static EvbeRenState copy(EvbeRenState evbeRenStateSea, List list, boolean upgraded, boolean upgradedSubs, int mask) {
        if ((mask & 1) != 0) {
            list = evbeRenStateSea.data;
        }
        boolean currentUpgraded = evbeRenStateSea.upgraded;
        if ((mask & 4) != 0) {
            upgraded = currentUpgraded;
        }
        boolean currentUpgradedSubs = evbeRenStateSea.upgradedSubs;
        if ((mask & 8) != 0) {
            upgradedSubs = currentUpgradedSubs;
        }
        evbeRenStateSea.getClass();
        Intrinsics.checkNotNullParameter(list, "data");
        return new EvbeRenState(list, upgraded, upgradedSubs);
    }

    @Override
    public final boolean equals(Object aOther) {
        if (this == aOther) {
            return true;
        }
        if (!(aOther instanceof EvbeRenState)) {
            return false;
        }
        EvbeRenState other = (EvbeRenState) aOther;
        return this.data.equals(other.data) && this.upgraded == other.upgraded && this.upgradedSubs == other.upgradedSubs;
    }

    @Override
    public final int hashCode() {
        // Only the three fields feed the hash, with a constant false folded in between data and
        // upgraded, so states that are equal under equals hash alike.
        return Boolean.hashCode(this.upgradedSubs) + ((ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(this.data.hashCode() * 31, 31, false), 31, this.upgraded)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvbeRenStateSea(data=");
        sb.append(this.data);
        // isUpdate is printed as a fixed false, and no field backs it.
        sb.append(", isUpdate=false, upgraded=");
        sb.append(this.upgraded);
        sb.append(", upgradedSubs=");
        return ComposerUtils.appendAndClose(sb, this.upgradedSubs, ')');
    }

    /** The name the reducers call {@link #copy} by. */
    public static EvbeRenState copy$default(EvbeRenState evbeRenStateSea, List list, boolean upgraded, boolean upgradedSubs, int mask) {
        return copy(evbeRenStateSea, list, upgraded, upgradedSubs, mask);
    }
}
