/*
 * An immutable state of two flags. Reducers change it through copy$default, which always builds a
 * new instance.
 */
package transition;

/**
 * A screen state of two flags, upgraded and upgradedSubs (the purchase states its reducers set).
 */
public final class TransitionState {
    public final boolean upgraded;
    public final boolean upgradedSubs;

    public TransitionState(boolean upgraded, boolean upgradedSubs) {
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
    }

    /** A set bit of mask keeps that field: bit 1 upgraded, bit 2 upgradedSubs (as in PrivateMessageState). */
    public static TransitionState copy$default(TransitionState state, boolean upgraded, boolean upgradedSubs, int mask) {
        // For example, mask 4 with upgraded true keeps the old upgradedSubs and sets upgraded to
        // true. Mask 0 takes both arguments, and mask 6 keeps both old values.
        return new TransitionState((mask & 2) != 0 ? state.upgraded : upgraded, (mask & 4) != 0 ? state.upgradedSubs : upgradedSubs);
    }
}
