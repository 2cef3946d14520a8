/*
 * Passes each position that the ViewPager2 callback type delivers through a(int) to
 * ShowGalleryActivity.updateSubtitle.
 */
package com.jalrifen.formessenger.messages.ui.showimage;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.e {
    final ShowGalleryActivity activity;

    PageChangeListener(ShowGalleryActivity showGalleryActivity) {
        this.activity = showGalleryActivity;
    }

    @Override
    public final void a(int position) {
        this.activity.updateSubtitle(position);
    }
}
