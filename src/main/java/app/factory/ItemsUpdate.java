/*
 * Replaces only the items of a ContactsState with the list given at construction; invoke never
 * reads kind.
 */
package app.factory;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A contacts screen update (a function of the state) that shows a new list of contact items. */
public final class ItemsUpdate implements Function1 {
    public final int kind;
    public final List items;

    public ItemsUpdate(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Mask 29 is 1 + 4 + 8 + 16 and clears only bit 2, so the false and null arguments are
     * ignored.
     */
    @Override
    public final Object invoke(Object state) {
        // Mask 29 keeps every field but the items.
        return ContactsState.copy((ContactsState) state, null, items, false, false, null, 29);
    }
}
