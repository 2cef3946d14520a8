/*
 * Immutable value holding a bubble style name and two upgrade flags. It has equality over all
 * three fields, a hash that folds them in order, and a copy helper that can keep either old flag.
 */
package app.melrodex;

import hashing.HashUtils;

import helpers.ComposerUtils;

public final class BubbleState {
    public final String style;
    public final boolean upgraded;
    public final boolean upgradedSubs;

    public BubbleState(String style, boolean upgraded, boolean upgradedSubs) {
        this.style = style;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;

    }

    /**
     * Each set mask bit keeps an old value: bit 4 keeps upgraded and bit 8 keeps upgradedSubs,
     * while style is always copied. For example, mask 4 with upgradedSubs true gives the old
     * upgraded value and true.
     */
    public static BubbleState copy(BubbleState bubbleState, boolean statUpgraded, boolean upgradedSubs, int mask) {
        // getClass only forces a NullPointerException when bubbleState is null.
        bubbleState.getClass();
        String style = bubbleState.style;
        if ((mask & 4) != 0) {
            statUpgraded = bubbleState.upgraded;
        }
        if ((mask & 8) != 0) {
            upgradedSubs = bubbleState.upgradedSubs;
        }
        bubbleState.getClass();
        return new BubbleState(style, statUpgraded, upgradedSubs);
    }

    /** The same as copy, under the name the reducers (StateReducer) call. */
    public static BubbleState copy$default(BubbleState bubbleState, boolean upgraded, boolean upgradedSubs, int mask) {
        return copy(bubbleState, upgraded, upgradedSubs, mask);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BubbleState) {
            BubbleState bubbleStateSea = (BubbleState) obj;
            bubbleStateSea.getClass();
            // style is compared with equals on this object's value, so a null style here throws
            // NullPointerException rather than returning false.
            if (this.style.equals(bubbleStateSea.style) && this.upgraded == bubbleStateSea.upgraded && this.upgradedSubs == bubbleStateSea.upgradedSubs) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from a fixed seed, Boolean.hashCode(false) * 31, then mixes in style and
        // upgraded with multiplier 31 and finally adds upgradedSubs.
        int hash = Boolean.hashCode(false) * 31;
        int combined = ComposerUtils.hashWith(HashUtils.hashWith(this.style, hash, 31), 31, this.upgraded);
        return Boolean.hashCode(this.upgradedSubs) + combined;
    }

    public final String toString() {
        // The text always names the type BubbleStateSea and prints isUpdate=false, matching the
        // fixed false seed used in hashCode.
        StringBuilder builder = new StringBuilder("BubbleStateSea(isUpdate=false, style=");
        builder.append(this.style);
        builder.append(", upgraded=");
        builder.append(this.upgraded);
        builder.append(", upgradedSubs=");
        return ComposerUtils.appendClosing(builder, upgradedSubs, ')');
    }
}
