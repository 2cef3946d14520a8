/*
 * Adapts a LazyGridState to the MeasureAdapter interface. The viewport size is taken from the
 * packed layout-info size by orientation. Scroll positions are linear values built from index and
 * offset. scrollToItem runs a ScrollToItemAction through the state's scroll on the default
 * dispatcher. The collection size is always reported as unknown.
 */
package app.layout;

import app.actions.Dispatcher;

import app.selection.Orientation;

import layoutsemantics.MeasureAdapter;

import layoutsemantics.ScrollActionContinuation;

import savers.Saver;

import semantics.CollectionInfo;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyListMeasureAdapter implements MeasureAdapter {
    public final LazyGridState state;

    public LazyListMeasureAdapter(LazyGridState state) {
        this.state = state;
    }

    @Override
    public final int getViewportSize() {
        LazyGridState state = this.state;
        // the size is packed with the width in the high and the height in the low 32 bits
        return (int) (state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().getViewportSize() & 4294967295L : state.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getScrollPosition() {
        LazyGridState state = this.state;
        // Returns the index times 500 plus the offset. For example, index 3 with offset 20 gives
        // 1520.
        return state.scrollPosition.index.getIntValue() * 500 + state.scrollPosition.offset.getIntValue();
    }

    @Override
    public final CollectionInfo getCollectionInfo() {
        // Reports -1 for both counts, whatever the state holds.
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final int getContentOffset() {
        LazyGridState state = this.state;
        // Negates the start offset and adds the padding. For example, a viewportStartOffset of -8
        // and an afterContentPadding of 16 give 8 + 16 = 24.
        return -state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final Object scrollToItem(int index, ScrollActionContinuation continuation) {
        Saver saver = LazyGridState.SAVER;
        LazyGridState state = this.state;
        // getClass() only throws NullPointerException when state is null, before the action is
        // built.
        state.getClass();
        ScrollToItemAction action = new ScrollToItemAction(state, index, null);
        // The action is built with a null completion, and scroll gives it the continuation it
        // needs. The call may return the suspension marker.
        Object result = state.scroll(Dispatcher.Default, action, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker becomes Unit, so callers see only the marker
        // or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final float getLastPosition() {
        LazyGridState state = this.state;
        int index = state.scrollPosition.index.getIntValue();
        int offset = state.scrollPosition.offset.getIntValue();
        // While more content follows, the value is 100 past the current position. For example,
        // index 2 with offset 30 gives 1030, or 1130 when scrolling forward is possible.
        if (state.canScrollForward()) {
            return (float) (index * 500 + offset) + 100;
        }
        return index * 500 + offset;
    }
}
