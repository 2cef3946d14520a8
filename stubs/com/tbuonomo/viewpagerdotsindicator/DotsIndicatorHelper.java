// Stand-in for the dots-indicator library's pager attacher (com.tbuonomo:dotsindicator, not served by the registry), under the name the app's code calls it.
package com.tbuonomo.viewpagerdotsindicator;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Ties an indicator to a pager, so that it shows one dot per page and marks the current one.
 */
public final class DotsIndicatorHelper {
    /** The pager kind this helper was made for; the app only uses 1, a ViewPager. */
    public final int kind;

    public DotsIndicatorHelper(int kind) {
        this.kind = kind;
    }

    /** Attaches the indicator to a ViewPager or a ViewPager2. */
    public void attach(WormDotsIndicator indicator, ViewGroup pager) {
        if (pager instanceof ViewPager2) {
            indicator.setViewPager2((ViewPager2) pager);
        } else {
            indicator.setViewPager((ViewPager) pager);
        }
    }
}
