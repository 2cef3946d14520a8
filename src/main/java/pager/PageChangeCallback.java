package pager;

import androidx.viewpager2.widget.ViewPager2;

/** The pager page callbacks of the app's dispatchers: ViewPager2's callback, none required. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
