package ui.dots;

import app.colorpicker.PaletteAdapter;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.l_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.jalrifen.formessenger.messages.commonsea.widget.PagerTitleViewSea;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for several widgets; kind decides how target is cast, so a mismatched target
 * throws ClassCastException.
 */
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
        // Page count assumed when the indicator has no pager.
        int emptyCount = 0;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BaseDotsIndicator indicator = (DotsIndicator) target;
                    Intrinsics.o(indicator, "this$0");
                    // Clicks are ignored while the indicator's dots are not clickable.
                    if (indicator.getDotsClickable()) {
                        DotsPager pager = indicator.getPager();
                        // Only a position below the page count moves the pager, so without a pager
                        // no click does anything.
                        if (position < (pager != null ? pager.getCount() : emptyCount)) {
                            DotsPager selectedPager = indicator.getPager();
                            Intrinsics.checkNotNull(selectedPager);
                            selectedPager.setCurrentItem(position);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseDotsIndicator indicator = (SpringDotsIndicator) target;
                    Intrinsics.o(indicator, "this$0");
                    if (indicator.getDotsClickable()) {
                        DotsPager pager = indicator.getPager();
                        if (position < (pager != null ? pager.getCount() : emptyCount)) {
                            DotsPager selectedPager = indicator.getPager();
                            Intrinsics.checkNotNull(selectedPager);
                            selectedPager.setCurrentItem(position);
                        }
                    }
                    return;
                }
            case 2:
                {
                    BaseDotsIndicator indicator = (WormDotsIndicator) target;
                    Intrinsics.o(indicator, "this$0");
                    if (indicator.getDotsClickable()) {
                        DotsPager pager = indicator.getPager();
                        if (position < (pager != null ? pager.getCount() : emptyCount)) {
                            DotsPager selectedPager = indicator.getPager();
                            Intrinsics.checkNotNull(selectedPager);
                            selectedPager.setCurrentItem(position);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ViewPager viewPager = ((PagerTitleViewSea) target).viewPager;
                    // A title with no attached ViewPager ignores the click.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    return;
                }
            case 4:
                {
                    l_2 adapter = (l_2) target;
                    int selected = adapter.f;
                    PlayerControlView controlView = adapter.g;
                    // Choosing the already selected entry skips the change, but the popup is
                    // dismissed either way.
                    if (position != selected) {
                        PlayerControlView.b(controlView, adapter.e[position]);
                    }
                    controlView.I.dismiss();
                    return;
                }
            default:
                {
                    PaletteAdapter adapter = (PaletteAdapter) target;
                    StyledPlayerControlView controlView = (StyledPlayerControlView) adapter.owner;
                    // Position 0 makes no call to b; the popup is still dismissed.
                    if (position != 0) {
                        // values must hold a float array with an entry at position.
                        StyledPlayerControlView.b(controlView, ((float[]) adapter.values)[position]);
                    }
                    controlView.G.dismiss();
                    return;
                }
        }
    }
}
