/*
 * Coroutine body that sets visibleState to false once and completes without suspending. invoke
 * builds a fresh instance through create with the given continuation and runs invokeSuspend on it
 * directly. create carries over only the visibleState reference.
 */
package app.ui.card;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityResetCoroutine extends SuspendLambda implements Function2 {
    public final j0.Y_2 visibleState;

    public VisibilityResetCoroutine(j0.Y_2 $visibleState, Continuation $completion) {
        super(2, $completion);
        this.visibleState = $visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each launch gets its own instance bound to the caller's continuation.
        VisibilityResetCoroutine coroutine = (VisibilityResetCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new VisibilityResetCoroutine(this.visibleState, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the error is rethrown here before any state
        // is touched.
        ResultKt.throwOnFailure($result);
        // Nothing here suspends, so the body always finishes with Unit after this single write.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
