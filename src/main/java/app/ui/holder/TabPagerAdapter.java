/*
 * Gives a ViewPager a fixed count of four pages by returning views that already exist inside it,
 * so no page is inflated or removed.
 */
package app.ui.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

// Pages are child views already inside the pager, looked up by position.
public final class TabPagerAdapter extends pageradapter.BasePagerAdapter {
    /**
     * Only checks for null; the page view stays in the container and can be returned again.
     */
    @Override public void destroyItem(ViewPager container, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    @Override public int getCount() {
        return 4;
    }

    @Override public Object instantiateItem(ViewPager container, int position) {
        View view;
        // Positions 0, 1 and 2 each have their own ID; any other position, including 3, uses the
        // last ID.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    view = container.findViewById(2131363048);
                } else {
                    view = container.findViewById(2131362623);
                }
            } else {
                view = container.findViewById(2131363049);
            }
        } else {
            view = container.findViewById(2131363047);
        }

        // Throws NullPointerException if the pager lacks the view for the chosen ID.
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view.equals(object);
    }
}
