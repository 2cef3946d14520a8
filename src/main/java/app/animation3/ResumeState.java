/*
 * Coroutine continuation for DeleteAllTask.applyStep. On resume it records the delivered value in
 * result, sets the sign bit of label and calls applyStep on its owner with itself as the
 * continuation.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteAllTask owner;
    public Function1 caller;

    /**
     * The constructor's caller argument becomes owner; the caller field is a separate Function1
     * that the constructor leaves null.
     */
    public ResumeState(DeleteAllTask caller, Continuation completion) {
        super(completion);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.label |= Integer.MIN_VALUE;
        return owner.applyStep(null, 0.0F, null, this);
    }
}
