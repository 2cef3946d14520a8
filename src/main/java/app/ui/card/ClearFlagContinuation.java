/*
 * Coroutine body that sets the held boolean state to false and completes with unit without
 * suspending. g creates a fresh instance through l for each call and then runs its o step.
 */
package app.ui.card;

public final class ClearFlagContinuation extends qc.i_2 implements xc.n_2 {
    public final j0.Y_2 visibleState;

    public ClearFlagContinuation(j0.Y_2 visibleState, oc.c_2 continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ClearFlagContinuation) l((Qd.z_2) obj, (oc.c_2) obj2)).o(kc.q_2.a);
    }

    @Override
    public final oc.c_2 l(Object obj, oc.c_2 continuation) {
        return new ClearFlagContinuation(this.visibleState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        pc.a_2 suspended = pc.a_2.COROUTINE_SUSPENDED;
        p8.b.z(obj);
        this.visibleState.setValue(Boolean.FALSE);
        return kc.q_2.a;
    }
}
