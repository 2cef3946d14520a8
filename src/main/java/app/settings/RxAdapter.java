/*
 * target is cast on each call. accept and the one-argument apply call it as a Function1, and the
 * two-argument apply calls it as a Function2. Only the apply paths check their arguments for null,
 * naming them p0 and p1; accept passes a null value through unchecked.
 */
package app.settings;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the values of the settings screen's Rx streams to Kotlin functions: one value to a
 * Function1 (as a Consumer or a Function), a pair to a Function2 (as a BiFunction). kind tells the
 * call sites apart.
 */
public final class RxAdapter implements Consumer, Function, BiFunction {
    public final Object target;
    public final int kind;

    public RxAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1) target).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        // The check throws before target runs, so a null never reaches the function through apply.
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((Function1) target).invoke(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        return ((Function2) target).invoke(first, second);
    }
}
