package app.selection;

import coroutineimpl.ContinuationBase;

/**
 * Saves the state of a suspended runScroll so it can resume on this node.
 */
public final class ScrollContinuation extends ContinuationBase {
    public final ScrollNode node;
    public Object result;
    public int label;

    public ScrollContinuation(ScrollNode scrollNode, ContinuationBase continuation) {
        super(continuation);
        this.node = scrollNode;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so runScroll continues from the saved label and
        // does not start over.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.runScroll(this.node, this);
    }
}
