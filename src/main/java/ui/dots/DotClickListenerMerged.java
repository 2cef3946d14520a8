/*
 * Handles a click on one item, with kind choosing how the stored target and position are read.
 * Kinds 0 to 2 cast the target to one of the three dot indicators and, when dots are clickable and
 * the pager has that page, move the pager to the clicked dot. Kind 4 and every other kind act on a
 * player control for the clicked entry and then call dismiss on its popup. position and target are
 * fixed at construction, so each listener serves exactly one item.
 */
package ui.dots;

import app.colorpicker.PaletteAdapterMerged;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.l_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dots-indicator clicks (kinds 0-2: DotsIndicator, SpringDotsIndicator, WormDotsIndicator) and
 * the media3/ExoPlayer option clicks (kind 4 and the default) that the minifier merged into
 * DotClickListener; moved here as they were. Out of the build.
 */
public final class DotClickListenerMerged implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The parameter order differs from the field order: position first, then kind, then the
     * target, which arrives as attrs.
     */
    public DotClickListenerMerged(int position, int kind, Object attrs) {
        this.kind = kind;
        this.target = attrs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Page count assumed when the indicator has no pager.
        int emptyCount = 0;
        // Copied into locals once, so every case reads the same values.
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
                            // The pager is fetched a second time; checkNotNull throws if it has
                            // become null since the count check.
                            Intrinsics.checkNotNull(selectedPager);
                            // For example, clicking dot 2 with a five-page pager shows the third
                            // page.
                            selectedPager.setCurrentItem(position);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // The same steps as kind 0, for a SpringDotsIndicator.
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
                    // The same steps as kind 0, for a WormDotsIndicator.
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
            case 4:
                {
                    l_2 adapter = (l_2) target;
                    // f is compared with the clicked position; the value passed on is read from
                    // adapter.e at that position.
                    int selected = adapter.f;
                    PlayerControlView controlView = adapter.g;
                    // Choosing the already selected entry skips the change, but the popup is
                    // dismissed either way.
                    if (position != selected) {
                        // For example, with f at 1 and a click on entry 3, e[3] goes to
                        // PlayerControlView.b; a click on entry 1 skips this call.
                        PlayerControlView.b(controlView, adapter.e[position]);
                    }
                    controlView.I.dismiss();
                    return;
                }
            default:
                {
                    // The target must be a PaletteAdapterMerged whose owner is a
                    // StyledPlayerControlView; either cast throws ClassCastException on any other
                    // type.
                    PaletteAdapterMerged adapter = (PaletteAdapterMerged) target;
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
