/*
 * Performs one of several actions on a BaseDotsIndicator, chosen by the action code given at
 * construction. Codes 0 and 2, and any unlisted code, all null-check the indicator and call its f.
 * Code 1 matches the size of the indicator's y list against the pager E's count: it calls a once
 * per missing index or h once per surplus entry, then calls g and applies a size to every entry in
 * y. When E reports it is ready, code 1 also notifies E, builds an animation from c, attaches it
 * and replays the current position with zero offset. E must be non-null for code 1, or the null
 * checks throw.
 */
package ui.dots;

import android.widget.ImageView;

import app.instance.DimensionUtils;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DotsUpdater implements Runnable {
    public final int action;
    public final BaseDotsIndicator indicator;

    public DotsUpdater(BaseDotsIndicator baseDotsIndicator, int action) {
        super();
        this.action = action;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        BaseDotsIndicator baseDotsIndicator = this.indicator;
        switch (this.action) {
            case 0:
                {
                    Intrinsics.o(baseDotsIndicator, "this$0");
                    baseDotsIndicator.f();
                    return;
                }
            case 1:
                {
                    Intrinsics.o(baseDotsIndicator, "this$0");
                    ArrayList dots = baseDotsIndicator.y;
                    int size = dots.size();
                    DotsPager pager = baseDotsIndicator.E;
                    Intrinsics.checkNotNull(pager);
                    int count = pager.getCount();
                    int index = 0;
                    // For example, 3 entries and a count of 5 call a(0) and a(1). The argument
                    // counts from 0, not from the current size.
                    if (size < count) {
                        DotsPager countPager = baseDotsIndicator.E;
                        Intrinsics.checkNotNull(countPager);
                        int missing = countPager.getCount() - dots.size();
                        for (; index < missing; index++) {
                            baseDotsIndicator.a(index);
                        }
                    } else {
                        // When sizes already match, neither loop runs, and the code goes straight
                        // on to g.
                        int currentSize = dots.size();
                        DotsPager countPager = baseDotsIndicator.E;
                        Intrinsics.checkNotNull(countPager);
                        if (currentSize > countPager.getCount()) {
                            int extraSize = dots.size();
                            DotsPager extraPager = baseDotsIndicator.E;
                            Intrinsics.checkNotNull(extraPager);
                            // For example, 6 entries and a count of 4 call h twice.
                            int extra = extraSize - extraPager.getCount();
                            for (; index < extra; index++) {
                                baseDotsIndicator.h();
                            }
                        }
                    }
                    baseDotsIndicator.g();
                    for (ImageView dot : (ArrayList<ImageView>) dots) {
                        DimensionUtils.applySize((int) baseDotsIndicator.B, dot);
                    }
                    DotsPager readyPager = baseDotsIndicator.E;
                    Intrinsics.checkNotNull(readyPager);
                    // If E is not ready, only the dot list and sizes change, and no animation is
                    // attached.
                    if (readyPager.isReadyForAnimation()) {
                        DotsPager changedPager = baseDotsIndicator.E;
                        Intrinsics.checkNotNull(changedPager);
                        changedPager.notifyDataChanged();
                        DotAnimation dotAnimation = baseDotsIndicator.c();
                        DotsPager attachPager = baseDotsIndicator.E;
                        Intrinsics.checkNotNull(attachPager);
                        attachPager.attachAnimation(dotAnimation);
                        DotsPager positionPager = baseDotsIndicator.E;
                        Intrinsics.checkNotNull(positionPager);
                        // An offset of 0 places the fresh animation exactly on the current page.
                        // For example, position 2 with a page count of 5 leads to
                        // updateProgress(2, 0, 3).
                        dotAnimation.onPageScrolled(positionPager.getCurrentPosition(), 0.0F);
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.o(baseDotsIndicator, "this$0");
                    baseDotsIndicator.f();
                    return;
                }
            default:
                Intrinsics.o(baseDotsIndicator, "$baseDotsIndicator");
                baseDotsIndicator.f();
                return;
        }
    }
}
