package lists;

import java.util.ArrayList;

/** A list that its owner changes in place. */
public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
