/*
 * Coroutine continuation for the static DeleteAllTask.animateFling: on resume it keeps the
 * delivered value in result, sets the sign bit of label, and re-enters animateFling with the
 * owning task as first argument and itself as the continuation.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteAllTask owner;

    public LayoutState(DeleteAllTask caller, Continuation completion) {
        super(completion);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.label |= Integer.MIN_VALUE;
        return DeleteAllTask.animateFling(owner, null, 0.0F, 0.0F, null, this);
    }
}
