/*
 * Serves ItemSource callers one shared list, read once from ItemDefaults.ITEMS at class load and
 * returned by every instance.
 */
package app.data;

import java.util.List;

import app.sms.ItemSource;

public final class ItemListHolder implements ItemSource {
    public final List items = DEFAULT_ITEMS;

    public static final List DEFAULT_ITEMS;

    static {
        List list = ItemDefaults.ITEMS;
        DEFAULT_ITEMS = ItemDefaults.ITEMS;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
