/*
 * An immutable list-screen snapshot, plus a mask-driven copy that builds the next snapshot from
 * the previous one.
 */
package app.lists;

import java.util.List;

/** The state of a list screen: whether it is loading and the items it shows. */
public final class ListState {
    public final boolean loading;
    public final List items;

    public ListState(boolean loading, List items) {
        this.loading = loading;
        this.items = items;
    }

    /** A new state from state: bit 1 of mask keeps loading, bit 2 keeps items; the others take the argument. */
    public static ListState copy$default(ListState state, boolean loading, List items, int mask) {
        // For example, mask 2 with loading true gives a loading state over the old items, while
        // mask 0 takes both arguments.
        return new ListState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.items : items);
    }
}
