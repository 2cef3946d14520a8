/*
 * Continuation for LazyGridState.scroll. On resume it stores the result, sets the sign bit of
 * label and calls scroll again with itself. This follows the Kotlin convention by which a suspend
 * state machine recognises a resumed call. This class never sets dispatcher or block.
 */
package app.layout;

import app.actions.Dispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class StateContinuation extends ContinuationImpl {
    public final LazyGridState owner;
    public Dispatcher dispatcher;
    public Function2 block;
    public Object result;
    public int label;

    public StateContinuation(LazyGridState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = label | Integer.MIN_VALUE;
        label = mask;
        return owner.scroll(null, null, this);
    }
}
