/*
 * Continuation that lets BillingManager.queryActivePurchases be resumed: on resumption it stores
 * the incoming value in result, sets the sign bit of label while keeping its lower bits, and calls
 * queryActivePurchases again with itself.
 */
package app.billing;

import com.android.billingclient.api.QueryPurchasesParams;

import app.conversation.CallbackLambda;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final BillingManager owner;
    public Object result;
    public int label;

    public QueryPurchasesParams request;

    public CallbackLambda service;

    public InvokeSuspendContinuation(BillingManager owner, kotlin.coroutines.Continuation completion) {

        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.queryActivePurchases(this.owner, this);
    }
}
