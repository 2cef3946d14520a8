/*
 * Maps integer owner keys to SizedKey records in a w_2 table, with 300 as the default capacity
 * that EntryMapper adds as the final key.
 */
package app.flow.state;

import y.w_2;
import y.l_2;

public final class EntryCache {
    public int capacity = 300;
    public final w_2 entries;

    public EntryCache() {
        w_2 empty = l_2.a;
        entries = new w_2();
    }

    /**
     * Each entry gets the standard style, and the owner key is the map key.
     */
    public final SizedKey putEntry(Float receiver, int owner) {
        SizedKey owner2 = new SizedKey(receiver, EntryStyles.standard);
        this.entries.h(owner, owner2);
        return owner2;
    }
}
