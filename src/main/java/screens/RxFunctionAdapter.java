/*
 * Lets one Kotlin function serve as either RxJava interface, so the same object can go to map or
 * to subscribe.
 */
package screens;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a Function or a Consumer. The type arguments are the ones
 * the stream expects at the call site; kind only tells the call sites apart.
 */
public final class RxFunctionAdapter<T, R> implements Function<T, R>, Consumer<T> {
    public final Function1 delegate;
    public final int kind;

    public RxFunctionAdapter(Function1 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        // The cast is unchecked, so a result of the wrong type fails only later, where the stream
        // uses it as R.
        return (R) delegate.invoke(value);
    }

    @Override
    public void accept(T value) {
        // The function's result is dropped, since Consumer returns nothing.
        delegate.invoke(value);
    }
}
