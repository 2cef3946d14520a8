/*
 * Turns an EntryCache into a ConvertedSpec. It walks the cache's hash table, converts each entry's
 * size through the receiver, and gathers the keys along with 0 and the capacity, sorted ascending.
 */
package app.flow.state;

import java.util.Arrays;

public final class EntryMapper implements EntrySpec {
    public final EntryCache source;

    public EntryMapper(EntryCache entryCache) {
        this.source = entryCache;
    }

    @Override
    public final ConvertedSpec measure(EntryConverter receiver) {
        EntryCache cache = this.source;
        y.k_2 entries = cache.entries;
        // Room for two more keys than entries covers the 0 and capacity keys that may be added
        // below.
        y.v_2 keys = new y.v_2(entries.e + 2);
        y.w_2 converted = new y.w_2(entries.e);
        int[] keyArray = entries.b;
        Object[] values = entries.c;
        long[] metadata = entries.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Scan the hash table eight control bytes at a time; a byte below 0x80 marks a filled slot.
            while (true) {
                long slots = metadata[group];
                // The mask test skips a group of eight slots when none of them is filled.
                if ((~(slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group but the last scans 8 slots. For group 2 with lastGroup 3, ~(-1)
                    // is 0 and count is 8. When group equals lastGroup, ~0 >>> 31 is 1 and count
                    // is 7.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keyArray[index];
                            SizedKey entry = (SizedKey) values[index];
                            keys.a(key);
                            // The converted entry keeps the original layout and replaces the size
                            // with the vector that receiver.toVector produces from it.
                            converted.h(key, new ConvertedEntry((EntryVector) receiver.toVector.b(entry.size), entry.layout));
                        }
                        slots >>= 8;
                    }
                    // Only the last group yields a count below 8, so this ends the scan there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    ++group;
                }
            }
        }
        // Unless entries.a(0) holds, key 0 is put at index 0 and the count goes up by one.
        if (!entries.a(0)) {
            int size = keys.b;
            if (size < 0) {
                z.a_2.f("Index must be between 0 and size");
                throw null;
            }
            keys.b(size + 1);
            int[] content = keys.a;
            int currentSize = keys.b;
            if (currentSize != 0) {
                lc.k_2.A(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            ++keys.b;
        }
        // The capacity key is appended when the table check for it fails.
        if (!entries.a(cache.capacity)) {
            keys.a(cache.capacity);
        }
        // Sorting gives ascending keys. Entries at 100 and 50 with capacity 300 end as 0, 50, 100,
        // 300.
        int keyCount = keys.b;
        if (keyCount != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys.a, "<this>");
            Arrays.sort(keys.a, 0, keyCount);
        }
        return new ConvertedSpec(keys, converted, cache.capacity, EntryStyles.standard);
    }
}
