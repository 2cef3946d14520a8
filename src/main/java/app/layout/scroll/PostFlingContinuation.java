/*
 * Continuation for ScrollConnectionNode.onPostFling. On resume it saves the result, sets the sign
 * bit of label to mark a resumed call and calls onPostFling again with itself, passing zero for
 * both velocities. This class never sets available or velocity.
 */
package app.layout.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public final ScrollConnectionNode source;
    public Object result;
    public long available;
    public long velocity;
    public int label;

    public PostFlingContinuation(ScrollConnectionNode source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = label | Integer.MIN_VALUE;
        label = mask;
        return source.onPostFling(0L, 0L, this);
    }
}
