/*
 * Unlike BaseAdapter, setItems replaces the list without a diff, redraws every row and then
 * updates the empty view; getItemCount, getItem and the empty view all read the same items list.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a plain list of items, with an optional view that is shown while the
 * list is empty.
 */
public abstract class ListAdapter extends RecyclerView.Adapter {
    public List items = Collections.emptyList();
    public View emptyView;

    /** Sets the view shown while the list is empty, and shows or hides it at once. */
    public final void submit(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    /** Replaces the items (null counts as none) and redraws the list. */
    public final void setItems(List items) {
        // The list is kept by reference, so changes made to it later show only after another
        // notify.
        this.items = items == null ? Collections.emptyList() : items;
        notifyDataSetChanged();
        updateEmptyView();
    }

    /** The item at position, or null when position is outside the list. */
    public final Object getItem(int position) {
        // With three items, positions 0 to 2 return an item and -1 or 3 return null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
