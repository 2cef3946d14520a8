package app.ui.card;

import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that snaps the animatable to targetAlpha when visible, or to 0 when hidden. It
 * has a single step with no suspension.
 */
public final class SetProgressContinuation extends SuspendLambda implements Function2 {
    public final boolean visible;
    public final float targetAlpha;
    public final MutableFloatState animatable;

    public SetProgressContinuation(boolean visible, float targetAlpha, MutableFloatState animatable, Continuation continuation) {
        this.visible = visible;
        this.targetAlpha = targetAlpha;
        this.animatable = animatable;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetProgressContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance copies all three captured values so each run uses the inputs it was
        // created with.
        float f = this.targetAlpha;
        MutableFloatState animatableLocal = this.animatable;
        return new SetProgressContinuation(this.visible, f, animatableLocal, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        boolean visibleLocal = this.visible;
        MutableFloatState animatableLocal = this.animatable;
        if (!visibleLocal) {
            animatableLocal.setFloatValue(0.0f);
            return unit;
        }
        animatableLocal.setFloatValue(this.targetAlpha);
        return unit;
    }
}
