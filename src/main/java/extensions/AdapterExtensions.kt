/*
 * Each call registers one more data observer that reacts only to insertions, so calling it twice
 * for an adapter registers two, and nothing here unregisters them.
 */
package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a list that shows its start at its start: when rows are inserted at position 0 while the
 * first row is in view, the list scrolls back to position 0 so the new rows are seen. Lists that
 * are scrolled away from the start, or whose layout manager is not linear, are left alone.
 */
fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // For example, if 3 rows are inserted at 0 while row 2 is the first visible row, 2 <=
            // 3 and the list scrolls to 0; with row 5 first visible it stays where it is. If
            // nothing is laid out the method returns -1, which also passes.
            if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() <= itemCount) {
                recyclerView.scrollToPosition(0)
            }
        }
    })
}
