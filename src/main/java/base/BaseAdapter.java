/*
 * setData computes the diff while the old rows are still in place, swaps in the new list, then
 * notifies RecyclerView and updates the empty view, in that order so the notifications already see
 * the new item count. Subclasses supply the view holders and may override the two comparison
 * hooks.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows in data and an optional emptyView, shown while
 * data is empty. setData diffs the new rows against the old ones with areItemsTheSame and
 * areContentsTheSame (both equals by default), so subclasses only override what differs.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> data = Collections.emptyList();
    /** The same list as data, under the name the click listeners read; setData updates both. */
    public List<T> items = this.data;
    public View emptyView;

    public void setData(final List<T> newData) {
        final List<T> oldData = this.data;
        // The same list instance returns at once, so a list changed in place and passed again is
        // not redrawn.
        if (oldData == newData) {
            return;
        }
        // A null newData becomes an empty list, so every shown row is removed.
        List<T> rows = newData != null ? newData : Collections.<T>emptyList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData.size();
            }

            @Override
            public int getNewListSize() {
                return rows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // The callbacks read oldData captured above, so the diff compares against the
                // previous rows.
                return BaseAdapter.this.areItemsTheSame(oldData.get(oldPosition), rows.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BaseAdapter.this.areContentsTheSame(oldData.get(oldPosition), rows.get(newPosition));
            }
        });
        this.data = rows;
        this.items = rows;
        result.dispatchUpdatesTo(this);
        updateEmptyView();
    }

    /** The view to show while there are no rows; a null view is stored and never touched. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public T getItem(int position) {
        // Unlike the viewhost ListAdapter override, a position out of range throws from the list.
        return this.data.get(position);
    }

    public boolean areItemsTheSame(T oldItem, T newItem) {
        // null matches only null: (null, null) is true, (null, x) false.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    private void updateEmptyView() {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(this.data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
