/*
 * Scroll scope and position helper whose kind picks its behaviour. Kind 0 turns a float delta into
 * an offset scroll through ScrollingLogic, and other kinds forward to a wrapped scope. The line
 * helpers read a LazyState to find the first and last visible indexes and the pixel offset of any
 * item.
 */
package app.selection;

import collections.CollectionUtils;

import java.util.Collection;
import java.util.List;

import lazylayout.ItemInfo;
import lazylayout.LayoutInfo;
import lazylayout.LazyState;
import layoutmath.LayoutMath;
import overscroll.FlingCancelledException;

public final class ScrollOffsetProvider implements FloatScrollScope {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScrollOffsetProvider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final float scrollBy(float f) {
        switch (this.kind) {
            case 0:
                ScrollingLogic logic = (ScrollingLogic) this.first;
                // A zero delta passes even when flinging is disabled. Any other delta while it is
                // disabled cancels the fling by throwing.
                if (((Boolean) logic.flingEnabled.invoke()).booleanValue() || Math.abs(f) == 0.0f) {
                    // The float becomes a single-axis offset, is scrolled with source 2, and the
                    // consumed offset comes back as a float with the direction reversed if needed.
                    return logic.reverseIfNeeded(logic.toFloat(((OffsetScrollScope) this.second).scrollByOffset(logic.singleAxis(logic.toOffset(f)), 2)));
                }
                throw new FlingCancelledException("The fling animation was cancelled", 0);
            default:
                return ((FloatScrollScope) this.first).scrollBy(f);
        }
    }

    public int getFirstLine() {
        return ((LazyState) this.second).scrollPosition.index.getIntValue();
    }

    /**
     * Returns 0 when nothing is visible.
     */
    public int getLastLine() {
        ItemInfo last = (ItemInfo) CollectionUtils.lastOrNull((List) ((LazyState) this.second).getLayoutInfo().visibleItems);
        return last != null ? last.index : 0;
    }

    // Offset of the given item: taken from the visible items, otherwise estimated from the average item size.
    public static int lineIndexOf(ScrollOffsetProvider provider, int i) {
        int result = 0;
        LazyState lazyState = (LazyState) provider.second;
        LayoutInfo info = lazyState.getLayoutInfo();
        // With no visible items there is no reference point, so the offset is 0.
        if (((List) info.visibleItems).isEmpty()) {
            return 0;
        }
        // For an item outside the visible range, the estimate is the index distance from the first
        // item times the average size, minus the scroll offset. For example, with first 10, size
        // 50 and offset 20, index 14 gives 180 and index 8 gives -120.
        if (i > provider.getLastLine() || provider.getFirstLine() > i) {
            return (i - provider.getFirstLine()) * LayoutMath.averageItemSize(info) - ((LazyState) provider.second).scrollPosition.offset.getIntValue();
        }
        List list = (List) info.visibleItems;
        int size = ((Collection) list).size();
        ItemInfo match = null;
        int i3 = 0;
        while (true) {
            if (i3 >= size) {
                break;
            }
            ItemInfo candidate = (ItemInfo) list.get(i3);
            if (candidate.index == i) {
                match = candidate;
                break;
            }
            i3++;
        }
        // An index inside the range that has no matching visible item yields 0.
        if (match != null) {
            result = match.offset;
        }
        return result;
    }
}
