/*
 * An immutable holder of a list screen's six fields. copy$default builds a changed copy by taking
 * each field either from the old state or from its own argument.
 */
package messages;

/**
 * The state of a message list screen: its reducers set the two flags (upgraded, upgradedSubs) and
 * keep the rest.
 */
public final class MessageListState {
    public final int count;
    public final Object items;
    public final int selected;
    public final Object query;
    public final boolean upgraded;
    public final boolean upgradedSubs;

    public MessageListState(int count, Object items, int selected, Object query, boolean upgraded, boolean upgradedSubs) {
        this.count = count;
        this.items = items;
        this.selected = selected;
        this.query = query;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
    }

    /** A set bit of mask keeps that field (bit 0 count ... bit 5 upgradedSubs). */
    public static MessageListState copy$default(MessageListState state, int count, Object items, int selected, Object query, boolean upgraded, boolean upgradedSubs, int mask) {
        // For example, mask 15 (bits 0 to 3) keeps count, items, selected and query from state and
        // takes upgraded and upgradedSubs from the arguments, so only the two flags change. With
        // mask 0 every field comes from the arguments.
        return new MessageListState(
            (mask & 1) != 0 ? state.count : count,
            (mask & 2) != 0 ? state.items : items,
            (mask & 4) != 0 ? state.selected : selected,
            (mask & 8) != 0 ? state.query : query,
            (mask & 16) != 0 ? state.upgraded : upgraded,
            (mask & 32) != 0 ? state.upgradedSubs : upgradedSubs);
    }
}
