/*
 * Coroutine body that sends one value to the held animatable: targetAlpha when visible is true, 0
 * otherwise. It completes with unit. l copies all three captured values into a new instance for
 * each launch, and g runs that instance.
 */
package app.ui.card;

public final class SetProgressContinuation extends qc.i_2 implements xc.n_2 {
    public final boolean visible;
    public final float targetAlpha;
    public final j0.c0_2 animatable;

    public SetProgressContinuation(boolean visible, float targetAlpha, j0.c0_2 animatable, oc.c_2 continuation) {
        super(2, continuation);
        this.visible = visible;
        this.targetAlpha = targetAlpha;
        this.animatable = animatable;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetProgressContinuation) l((Qd.z_2) obj, (oc.c_2) obj2)).o(kc.q_2.a);
    }

    @Override
    public final oc.c_2 l(Object obj, oc.c_2 continuation) {
        float f = this.targetAlpha;
        j0.c0_2 animatableLocal = this.animatable;
        return new SetProgressContinuation(this.visible, f, animatableLocal, continuation);
    }

    @Override
    public final Object o(Object obj) {
        pc.a_2 suspended = pc.a_2.COROUTINE_SUSPENDED;
        p8.b.z(obj);
        kc.q_2 unit = kc.q_2.a;
        boolean visibleLocal = this.visible;
        j0.c0_2 animatableLocal = this.animatable;
        // When visible is false, targetAlpha is ignored; for example, visible false with a
        // targetAlpha of 0.8 still calls f(0.0f). When visible is true, f receives targetAlpha
        // unchanged.
        if (!visibleLocal) {
            animatableLocal.f(0.0f);
            return unit;
        }
        animatableLocal.f(this.targetAlpha);
        return unit;
    }
}
