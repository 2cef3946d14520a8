/*
 * Continuation for ScrollConnectionNode.preFling. On resume it stores the result, sets the sign
 * bit of label to mark a resumed call and calls preFling again with itself, passing zero. This
 * class never sets available.
 */
package app.layout.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
    public final ScrollConnectionNode source;
    public Object result;
    public long available;
    public int label;

    public PreFlingContinuation(ScrollConnectionNode source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = label | Integer.MIN_VALUE;
        label = mask;
        return source.preFling(0L, this);
    }
}
