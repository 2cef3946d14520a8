/*
 * Immutable page state with two purchase flags, upgraded for in-app and upgradedSubs for
 * subscriptions, with value equality, hashing and text output. Its printed form also shows an
 * isUpdate field fixed at false.
 */
package privatemessage;

import helpers.ComposerUtils;

public final class PrivateMessageState {
    public final boolean upgraded;
    public final boolean upgradedSubs;

    public PrivateMessageState(boolean upgraded, boolean upgradedSubs) {
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
    }

    /**
     * Mask bit 2 keeps the old upgraded and bit 4 keeps the old upgradedSubs; other bits are
     * ignored. With mask 5 and upgraded=true, a state (false, true) becomes (true, true).
     */
    public static PrivateMessageState copy$default(
            PrivateMessageState privateMessageState,
            boolean upgraded,
            boolean upgradedSubs,
            int mask
    ) {
        if((mask & 2) != 0) {
            upgraded = privateMessageState.upgraded;
        }
        if((mask & 4) != 0) {
            upgradedSubs = privateMessageState.upgradedSubs;
        }
        // Throws if the source state is null, even when no field is kept from it.
        privateMessageState.getClass();
        return new PrivateMessageState(upgraded, upgradedSubs);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof PrivateMessageState) {
                PrivateMessageState privateMessageState = (PrivateMessageState) obj;
                privateMessageState.getClass();
                return this.upgraded == privateMessageState.upgraded && this.upgradedSubs == privateMessageState.upgradedSubs;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isUpdate is always false.
        return Boolean.hashCode(this.upgradedSubs) + ComposerUtils.mixBooleanHash(Boolean.hashCode(false) * 31, 31, this.upgraded);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PrivateMessageState(isUpdate=false, upgraded=");
        builder.append(this.upgraded);
        builder.append(", upgradedSubs=");
        return ComposerUtils.appendClosed(builder, this.upgradedSubs, ')');
    }
}
