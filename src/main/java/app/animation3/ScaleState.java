/*
 * Coroutine continuation for FlingAnimator.animateFling that keeps a FloatRef holder, start and
 * end scales and an AnimationState between suspensions. On resume it stores the delivered value in
 * result, sets the sign bit of label and re-enters animateFling with itself as the continuation.
 */
package app.animation3;

import app.flow.state.AnimationState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref.FloatRef;

import suspension.Completion;

public final class ScaleState extends ContinuationImpl {
    public FloatRef holder;
    public Object result;
    public float startScale;
    public float endScale;
    public AnimationState shape;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return FlingAnimator.animateFling(null, 0.0f, 0.0f, null, null, null, this);
    }

    public ScaleState(Completion continuation) {
        super(continuation);
    }
}
