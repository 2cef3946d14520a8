/*
 * Coroutine continuation for FlingAnimator.animateTo that keeps a FloatRef holder, a float offset
 * and an AnimationState across suspensions. Resuming stores the delivered value in result, sets
 * the sign bit of label and re-enters animateTo with this object as its continuation.
 */
package app.animation3;

import app.flow.state.AnimationState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref.FloatRef;

import suspension.Completion;

public final class MeasureState extends ContinuationImpl {
    public FloatRef holder;
    public Object result;
    public float offset;
    public AnimationState shape;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return FlingAnimator.animateTo(null, 0.0f, null, null, null, this);
    }

    public MeasureState(Completion continuation) {
        super(continuation);
    }
}
