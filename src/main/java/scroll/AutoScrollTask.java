/*
 * A Runnable that reschedules itself. Each run moves the pager on and then posts the task again on
 * the fragment's handler, so one post starts a loop. The loop ends only when a run finds no
 * binding.
 */
package scroll;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.store.StoreHomeFragment;
import app.ui.binding.ChatScreenBinding;

/**
 * The store home banners' auto-scroll (kind 11): every 5 s the banner pager moves one page on,
 * back to the first after the last, while the screen's view exists.
 */
public final class AutoScrollTask implements Runnable {
    public final Object target;
    public final int kind;

    public AutoScrollTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StoreHomeFragment fragment = (StoreHomeFragment) this.target;
        ChatScreenBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        ViewPager pager = (ViewPager) binding.pager;
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter or no pages the pager is left alone, but the task still posts itself
        // again.
        int count = adapter != null ? adapter.getCount() : 0;
        if (count > 0) {
            // The modulo wraps back to the first page, e.g. with 3 pages, index 2 goes to (2+1)%3
            // = 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        fragment.handler.postDelayed(this, 5000L);
    }
}
