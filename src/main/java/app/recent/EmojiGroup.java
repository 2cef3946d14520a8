/*
 * Holds a named list of emoji items; toString returns the name.
 */
package app.recent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiGroup {
    public final String name;
    public final List items;

    public EmojiGroup(String name, List data) {
        // items must not be null; name may be null, and toString then returns null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.name = name;
        this.items = data;
    }

    /** The name, which the group's tab shows. */
    @Override
    public String toString() {
        return name;
    }
}
