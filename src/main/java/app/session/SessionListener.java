/*
 * Wraps one Kotlin function for RxJava. accept calls target as a Function1 and drops the result.
 * apply calls it as a Function2 and returns the result. target is cast on every call, and kind is
 * never read here.
 */
package app.session;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function handed to RxJava, as the base view model (app.viewhost.RenderPresenter) uses
 * it: kind 5 is the reducing step of its state stream (a Function2), kinds 6 and 7 take each state
 * (a Function1: into the state subject, or onto the bound view).
 */
public final class SessionListener implements Consumer, BiFunction {
    public final Object target;
    public final int kind;

    public SessionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A target that is not a Function1 fails here on the first value, not at construction.
     */
    @Override
    public void accept(Object value) {
        ((Function1) target).invoke(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((Function2) target).invoke(first, second);
    }
}
