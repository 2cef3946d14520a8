package app.billing;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SuspendLambda extends qc.i_2 implements Function2 {
    public int label;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((SuspendLambda) l(((Number) obj).intValue(), (oc.c_2) obj2)).o(Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance with label taken from the numeric argument; g then runs it once with
     * Unit.INSTANCE.
     */
    @Override
    public final oc.c_2 l(Object obj, oc.c_2 create) {
        SuspendLambda lambda =  new SuspendLambda( 2,create);

        lambda.label = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.label;
        pc.a_2 suspended = pc.a_2.COROUTINE_SUSPENDED;
        p8.b.z(obj);
        // True only when the label is 0, -2 or 3.
        return Boolean.valueOf(i == 0 || i == -2 || i == 3);
    }


    public SuspendLambda(int i,oc.c_2 create) {

        super(i,create);
    }
}
