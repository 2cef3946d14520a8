/*
 * setItems and submitList both go through BaseAdapter.setData and are diffed, while refresh
 * redraws every row without a diff; selection is stored here but not read by this class.
 */
package base;

import java.util.List;

/**
 * A list adapter whose row clicks go to a callback the screen sets (selection), with the names
 * the store screens use to fill and redraw it.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    /** What the rows' clicks are handed to; its type depends on the list (see ItemClickListener). */
    public Object selection;

    /** Shows the items, diffed against the ones shown. */
    public void setItems(List items) {
        setData(items);
    }

    /** Same as setItems. */
    public void submitList(List items) {
        setData(items);
    }

    /** Redraws every row, e.g. after the items were changed in place. */
    public void refresh() {
        // Needed for a list changed in place, since setData skips the same instance.
        notifyDataSetChanged();
    }
}
