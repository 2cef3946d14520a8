/*
 * invoke makes a fresh copy through create and runs it; invokeSuspend then suspends in delay for
 * TIMEOUT and, once resumed, logs a warning naming tag. If the coroutine is cancelled while
 * waiting, the resume carries the failure and throwOnFailure rethrows it, so nothing is logged.
 */
package app.viewhost;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine launched beside a Realm query and cancelled when the query returns: if it is still
 * running after TIMEOUT ms, a warning names the query's place (tag).
 */
public final class QueryWatchdog extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long TIMEOUT = 5000L;

    public final String tag;
    /**
     * 0 before the first run, 1 once delay has been entered; any other value throws as an
     * out-of-order resume.
     */
    public int label;

    public QueryWatchdog(String tag, Continuation $completion) {
        super(2, $completion);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps label from being shared when the same lambda is launched
        // twice.
        return ((QueryWatchdog) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new QueryWatchdog(this.tag, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // label is set before delay so the resume lands in case 1 and goes straight to the
                // warning.
                this.label = 1;
                if (DelayKt.delay(TIMEOUT, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Log.w("QueryWatchdog", "Realm query at " + this.tag + " is still running after " + TIMEOUT + " ms");
        return Unit.INSTANCE;
    }
}
