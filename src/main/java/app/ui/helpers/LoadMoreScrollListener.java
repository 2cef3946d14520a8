/*
 * Scrolls a RecyclerView to newly inserted rows, and works only with a LinearLayoutManager.
 * Stack-from-end lists refresh the row above an insert and follow the tail, while top-anchored
 * lists jump to the insert while the first row is visible.
 */
package app.ui.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter loader;

    public LoadMoreScrollListener(RecyclerView.Adapter loader, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.loader = loader;
    }

    @Override
    public final void onItemRangeChanged(int i10, int i11) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearLayoutManager llm = null;
        if (layoutManager instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) layoutManager;
        }
        // Changes count as inserts only in top-anchored lists, so there they can also trigger the
        // jump.
        if (llm != null && !llm.getStackFromEnd()) {
            onItemRangeInserted(i10, i11);
        }
    }

    @Override
    public final void onItemRangeInserted(int i10, int i11) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager m = recyclerView.getLayoutManager();
        LinearLayoutManager llm = null;
        if (m instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) m;
        }
        if (llm != null) {
            if (llm.getStackFromEnd()) {
                RecyclerView.Adapter adapter = this.loader;
                // Refresh the item before the inserted one.
                if (i10 > 0) {
                    adapter.notifyItemChanged(i10 - 1);
                }
                // Holds the last visible position: with 10 items and an insert at 9, the list
                // scrolls to 9 only when row 8 was last visible.
                int first = llm.findLastVisibleItemPosition();
                // Follow the new last item when the list was positioned right before it.
                if (i10 >= adapter.getItemCount() - 1 && first == i10 - 1) {
                    recyclerView.scrollToPosition(i10);
                    return;
                }
            } else if (llm.findFirstVisibleItemPosition() == 0) {
                // Skipped once the list is scrolled away from the top, so that reading position is
                // kept.
                recyclerView.scrollToPosition(i10);
            }
        }
    }
}
