/*
 * Reacts to ViewPager page selection in one of two ways, chosen by kind. Kind 0 forwards the
 * position to a PageSelectionHandler, and any other kind activates only the matching child of a
 * PagerTitleViewSea. Scroll callbacks are ignored.
 */
package app.ui.helpers;

import com.jalrifen.formessenger.messages.commonsea.widget.PagerTitleViewSea;

import androidx.viewpager.widget.ViewPager;

import pager.PageSelectionHandler;

public final class PageChangeDispatcher implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind, a PageSelectionHandler for 0 and a PagerTitleViewSea otherwise,
     * or onPageSelected throws ClassCastException.
     */
    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                Integer i = position;
                ((PageSelectionHandler) this.target).handle(i);
                return;
            default:
                PagerTitleViewSea view = (PagerTitleViewSea) this.target;
                int childCount = view.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    view.getChildAt(i2).setActivated(i2 == position);
                }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
