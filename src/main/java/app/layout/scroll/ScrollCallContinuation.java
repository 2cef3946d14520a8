/*
 * Continuation for ScrollController.scroll. On resume it saves the result, sets the sign bit of
 * label to mark a resumed call and calls scroll again with itself, passing zeros.
 */
package app.layout.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollCallContinuation extends ContinuationImpl {
    public final ScrollController source;
    public Object result;
    public int label;

    public ScrollCallContinuation(ScrollController source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = label | Integer.MIN_VALUE;
        label = mask;
        return source.scroll(0L, 0L, this);
    }
}
