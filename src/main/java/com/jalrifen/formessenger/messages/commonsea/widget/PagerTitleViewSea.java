/*
 * Builds a horizontal row of page titles for a ViewPager. setViewPager stores the pager, registers
 * a page-change listener and calls populate, which rebuilds the row from the pager's adapter. Each
 * title gets a colour list keyed on the activated state, and populate then activates only the
 * child whose index equals the pager's current item. The binding field hands each freshly inflated
 * title from the loop to the title-adding callback.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.factory.LambdaDispatcher;
import app.theme.ThemeColors;
import app.ui.binding.PagerTitleItemBinding;
import app.ui.helpers.PageChangeDispatcher;
import app.inject.AppComponent;

/**
 * Row of page titles over a ViewPager: one title per page, the current one in the theme colour;
 * a click on a title opens its page.
 */
public class PagerTitleViewSea extends LinearLayoutCompat {

    public ViewPager viewPager;

    /** The title being added; each page's title is inflated into it in turn. */
    public PagerTitleItemBinding binding;

    public ThemeColors colors;

    public PagerTitleViewSea(Context context) {
        this(context, null);
    }

    public PagerTitleViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (!isInEditMode()) {
            // Skipped in the layout editor's preview, so colors stays null there and populate
            // falls back to a fixed colour.
            colors = (ThemeColors) AppComponent.instance().getThemeColorsProvider().get();
        }
    }

    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds one more listener to the pager before the first populate.
        viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 1));
        populate();
    }

    /**
     * Adds a title for each page of the pager's adapter (LambdaDispatcher kind 25 sets its text and
     * click listener and adds it) and marks the current page's title.
     */
    public final void populate() {
        // Clearing first makes populate repeatable: a later call rebuilds the row instead of
        // appending to it. With no pager or no adapter, count is 0 and the row stays empty.
        removeAllViews();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        LambdaDispatcher addTitle = new LambdaDispatcher(this, 25);
        // The first matching state set wins, so the activated entry must come before the empty
        // fallback set; if they were swapped, every title would take the second colour.
        int[][] states = new int[][] { new int[] { android.R.attr.state_activated }, new int[0] };
        int selected = colors != null ? colors.getColorHolder(null).getTheme() : 0xFF000000;
        for (int position = 0; position < count; position++) {
            // attachToRoot is false, so nothing is added here; the row gains a child only when
            // addTitle runs.
            binding = PagerTitleItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
            binding.title.setTextColor(new ColorStateList(states, new int[] { selected, 0x8A000000 }));
            addTitle.invoke(position);
        }
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Child index is compared to page position, e.g. current item 2 activates only the
            // third child.
            getChildAt(i).setActivated(i == current);
        }
    }
}
