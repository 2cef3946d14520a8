/*
 * Suspend block that moves a grid state to a given item index with offset 0. invoke builds a copy
 * bound to the supplied continuation and runs its body. The body resets item animations only when
 * the position really changes. It then writes the new position, drops any pending request and
 * forces a remeasure when one is available.
 */
package app.layout;

import app.selection.ScrollScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import results.Results;

import scrollstate.ScrollPosition;

import node.Remeasurement;

public final class ScrollToItemAction extends SuspendLambda implements Function2 {
    public final LazyGridState state;
    public final int index;

    public ScrollToItemAction(LazyGridState state, int index, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and copies state and index with the new completion.
        ScrollToItemAction action = (ScrollToItemAction) create((ScrollScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int targetIndex = this.index;
        return new ScrollToItemAction(this.state, targetIndex, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure.
        Results.throwOnFailure(result);
        LazyGridState state = this.state;
        ScrollPosition position = state.scrollPosition;
        int currentIndex = position.index.getIntValue();
        int targetIndex = this.index;
        // Animations are released and the key map cleared only when the index or offset differs.
        // Moving to the item already at offset 0 leaves running animations alone.
        if (currentIndex != targetIndex || position.offset.getIntValue() != 0) {
            androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator itemAnimator = state.itemAnimator;
            itemAnimator.releaseAnimations();
            itemAnimator.keyIndexMap = null;
        }
        // The offset is always reset to 0, whatever it was before.
        position.update(targetIndex, 0);
        // Clearing pending drops any earlier request held on the position.
        position.pending = null;
        Remeasurement remeasurement = state.remeasurement;
        // When no remeasurement is set, the position is written without a forced remeasure.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
        return Unit.INSTANCE;
    }
}
