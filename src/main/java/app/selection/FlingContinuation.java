/*
 * Coroutine state object for ScrollingLogic.fling, holding the result, the label and a saved long
 * reference between suspensions.
 */
package app.selection;

import coroutineimpl.ContinuationBase;
import kotlin.jvm.internal.Ref.LongRef;

public final class FlingContinuation extends ContinuationBase {
    public LongRef savedOffset;
    public final ScrollingLogic logic;
    public Object result;
    public int label;

    public FlingContinuation(ScrollingLogic scrollingLogic, ContinuationBase continuation) {
        super(continuation);
        this.logic = scrollingLogic;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the continuation as resumed, so the re-entered
        // call reuses it instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.logic.fling(0L, this);
    }
}
