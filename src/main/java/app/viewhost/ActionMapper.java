/*
 * Each RxJava method casts target to the Kotlin function type of its arity and forwards its
 * arguments, so a target of the wrong arity fails with ClassCastException only when that method is
 * first called, not when the instance is built.
 */
package app.viewhost;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin function object to the RxJava interfaces: a Function2 target serves as a
 * BiFunction (e.g. a reducer given to scan), a Function1 target as a Function or a Consumer.
 * kind only records the call site that built the instance.
 */
public final class ActionMapper implements BiFunction, Consumer, Function {
    public final int kind;
    public final Object target;

    public ActionMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((Function2) this.target).invoke(first, second);
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) this.target).invoke(value);
    }

    /**
     * The function's result is dropped, since Consumer returns nothing.
     */
    @Override
    public void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }
}
