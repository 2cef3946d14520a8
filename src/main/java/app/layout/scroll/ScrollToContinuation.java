/*
 * Continuation for ScrollController.fling. On resume it saves the result, sets the sign bit of
 * label to mark a resumed call and calls fling again with itself, passing zero.
 */
package app.layout.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollToContinuation extends ContinuationImpl {
    public final ScrollController source;
    public Object result;
    public int label;

    public ScrollToContinuation(ScrollController source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = label | Integer.MIN_VALUE;
        label = mask;
        return source.fling(0L, this);
    }
}
