/*
 * Coroutine continuation for DeleteAllTask.animateStep: on resume it stores the delivered value in
 * result, sets the sign bit of label, and calls animateStep on its owner again with itself as the
 * continuation.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrawState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteAllTask owner;

    public DrawState(DeleteAllTask caller, Continuation completion) {
        super(completion);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.label |= Integer.MIN_VALUE;
        return owner.animateStep(null, 0.0F, null, this);
    }
}
