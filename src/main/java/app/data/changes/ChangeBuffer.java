/*
 * Wraps one payload in items, and the meaning of size depends on the constructor used. The payload
 * is a Realm change set whose a, b and c arrays it forwards, a list, a string paired with an int,
 * or a fixed 256-slot array that append fills. Callers must use only the methods that match the
 * payload they gave.
 */
package app.data.changes;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.v_2;
import io.realm.w_2;

import java.util.ArrayList;
import java.util.Collections;

import buffer.BufferItem;

public final class ChangeBuffer implements w_2 {
    public int size;
    public final Object items;

    public ChangeBuffer(OsCollectionChangeSet changeSet) {
        this.items = changeSet;
        // size is 1 when changeSet.e() is true and 2 otherwise.
        this.size = changeSet.e() ? 1 : 2;
    }

    public ChangeBuffer(ArrayList items) {
        this.size = 0;
        this.items = items;
    }

    public ChangeBuffer(String str, int i) {
        this.size = i;
        this.items = str;
    }

    /**
     * Argument 3 gives an empty 256-slot array with size left at 0; any other value gives size 1
     * and a one-element list holding null.
     */
    public ChangeBuffer(int i) {
        switch (i) {
            case 3:
                this.items = new Object[256];
                return;
            default:
                this.size = 1;
                this.items = Collections.singletonList(null);
                return;
        }
    }

    @Override
    public v_2[] a() {
        // Casts items, so this works only on the change-set constructor's object; any other
        // payload throws ClassCastException.
        return ((OsCollectionChangeSet) this.items).a();
    }

    @Override
    public v_2[] b() {
        return ((OsCollectionChangeSet) this.items).b();
    }

    @Override
    public v_2[] c() {
        return ((OsCollectionChangeSet) this.items).c();
    }

    // Stores the item only while the fixed-size array has room
    public void append(BufferItem data) {
        // With the 256-slot array, appends 1 to 256 fill slots 0 to 255; the 257th is dropped and
        // size stays 256.
        int n = this.size;
        Object[] slots = (Object[]) this.items;
        if (n < slots.length) {
            slots[n] = data;
            this.size = n + 1;
        }
    }
}
