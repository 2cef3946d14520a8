/*
 * transformPage scales each page by its distance from the center, the same amount on either side.
 */
package s3;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the theme previews (kind 20): the pages beside the current one overlap it
 * (the pager's margin is negative) and are drawn smaller the farther they are from the center, down
 * to 85%.
 */
public final class PageTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        // Position 0 gives 1, 0.5 gives 0.925, and anything at or beyond 1 on either side gives
        // 0.85.
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
