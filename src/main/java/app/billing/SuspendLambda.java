/*
 * Coroutine lambda that turns an int into a Boolean: invoke unboxes it, create stores it in label
 * of a fresh instance, and invokeSuspend returns true only for 0, -2 or 3 and never suspends.
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((SuspendLambda) create(((Number) obj).intValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance with label taken from the numeric argument; g then runs it once with
     * Unit.INSTANCE.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation create) {
        SuspendLambda lambda =  new SuspendLambda( 2,create);

        lambda.label = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: invoke(3, c) yields true and invoke(1, c) yields false; a failure result passed
        // in is rethrown above instead.
        return Boolean.valueOf(i == 0 || i == -2 || i == 3);
    }


    /**
     * i is the arity, and create passes 2.
     */
    public SuspendLambda(int i,kotlin.coroutines.Continuation create) {

        super(i,create);
    }
}
