/*
 * Coroutine state object for GestureUtils.detectDrag, keeping a pointer scope and a callback along
 * with the result and label across suspensions.
 */
package app.selection;

import coroutineimpl.ContinuationBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import pointer.PointerScope;

public final class FlingStateMachine extends ContinuationBase {
    public PointerScope savedScope;
    public Function1 savedCallback;
    public Object result;
    public int label;

    public FlingStateMachine(Continuation continuation) {
        super(continuation);
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0L arguments are placeholders. On resumption the call works from this
        // continuation's saved fields.
        return GestureUtils.detectDrag(null, 0L, null, this);
    }
}
