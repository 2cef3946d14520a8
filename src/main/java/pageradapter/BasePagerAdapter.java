/*
 * Turns PagerAdapter's ViewGroup-based callbacks into ViewPager-typed abstract methods. The final
 * overrides cast the container to ViewPager and forward the call, and destroyItem drops the
 * position on the way. Every position gets the single width from getPageWidth().
 */
package pageradapter;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A PagerAdapter whose pages live in a ViewPager: subclasses add and remove pages through the
 * ViewPager itself, and may give every page one width.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    /** Removes the page object from the pager, if the subclass added it there. */
    public abstract void destroyItem(ViewPager pager, Object obj);

    /** Returns the page object (the page view) for the position, adding it to the pager if needed. */
    public abstract Object instantiateItem(ViewPager pager, int position);

    /** Width of every page as a fraction of the pager's width; 1 by default. */
    public float getPageWidth() {
        return 1.0f;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        // The cast throws ClassCastException if this adapter serves a container that is not a
        // ViewPager.
        destroyItem((ViewPager) container, obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final float getPageWidth(int position) {
        // The position is ignored, so every page shares one width; for example 0.5 shows two pages
        // across the pager.
        return getPageWidth();
    }
}
