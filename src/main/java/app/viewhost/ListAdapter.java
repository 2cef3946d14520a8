/*
 * Narrows BaseAdapter for lists that are replaced whole: updateData passes the rows to setData,
 * which diffs them against the shown rows, and getItem checks the position itself rather than
 * letting the list throw.
 */
package app.viewhost;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters that are handed a whole new list at a time (updateData); getItem
 * answers null for a position with no row, e.g. the NO_POSITION of a row that was just removed.
 */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseAdapter<T, VH> {

    @Override
    public T getItem(int position) {
        return position >= 0 && position < this.data.size() ? this.data.get(position) : null;
    }

    /** Replaces the rows; a null list counts as empty. */
    public void updateData(List<T> rows) {
        setData(rows);
    }
}
