/*
 * Handles a click according to kind. Only kind 3 acts: it treats target as a PagerTitleViewSea and
 * moves that object's ViewPager, when it has one, to the stored position. Any other kind ignores
 * the click.
 */
package ui.dots;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrifen.formessenger.messages.commonsea.widget.PagerTitleViewSea;

public final class DotClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public DotClickListener(int position, int kind, Object attrs) {
        this.kind = kind;
        this.target = attrs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int emptyCount = 0;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    // For kind 3, target must be a PagerTitleViewSea, or this cast throws
                    // ClassCastException.
                    ViewPager viewPager = ((PagerTitleViewSea) target).viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    return;
                }
        }
    }
}
