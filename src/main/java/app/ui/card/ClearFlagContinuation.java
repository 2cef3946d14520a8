package app.ui.card;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hides the state it holds by setting visibleState to false. It has a single
 * step and never suspends.
 */
public final class ClearFlagContinuation extends SuspendLambda implements Function2 {
    public final MutableState visibleState;

    public ClearFlagContinuation(MutableState visibleState, Continuation continuation) {
        this.visibleState = visibleState;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagContinuation(this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried in the resume value, if any, before any state change.
        ResultKt.throwOnFailure(obj);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
