/*
 * Registers on the gallery adapter and waits for its first non-empty state, then jumps the
 * ViewPager2 once and detaches itself. A full change and an insertion both lead to the same
 * one-time work.
 */
package pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea

/**
 * Watches the gallery's pages: once the pages are there, turns to the part the gallery was opened
 * with (its "partId" extra) and shows its date, then stops watching. [kind] tells the observers
 * apart.
 */
class PagerDataObserver(private val activity: GalleryActivitySea, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val adapter = activity.pagerAdapter
        // Returning while empty keeps the observer registered, so the jump waits until items
        // arrive.
        if (adapter.itemCount == 0) return
        val partId = activity.intent.getLongExtra("partId", 0L)
        // indexOfFirst gives -1 when no item has the part id, as when the extra is missing and
        // reads as 0; coerceAtLeast turns that into the first page.
        val position = adapter.data.indexOfFirst { it.part.getId() == partId }.coerceAtLeast(0)
        (activity.mBinding.auxiliaryView as ViewPager2).setCurrentItem(position, false)
        activity.updateDateHeader(position)
        // Unregistering makes this run once, so later data changes don't move the user's page.
        adapter.unregisterAdapterDataObserver(this)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
}
