/*
 * Continuation that lets BillingManager.connectBillingClient be resumed: it saves the incoming
 * value in result, sets the sign bit of label, then calls connectBillingClient again with a null
 * first argument and itself.
 */
package app.billing;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public Function1 function;
    public final BillingManager owner;

    public SuspendContinuation(BillingManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectBillingClient(null, this);
    }
}
