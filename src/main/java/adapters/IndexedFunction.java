/*
 * Adapts one Kotlin function to both the RxJava Function and Consumer interfaces, so the same
 * wrapper fits map-style and subscribe-style calls.
 */
package adapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a Function (its result passed on) or a Consumer; index
 * only tells the call sites apart.
 */
public final class IndexedFunction<T> implements Function<T, Object>, Consumer<T> {
    public final Function1 delegate;
    public final int index;

    public IndexedFunction(Function1 delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public Object apply(T value) {
        return delegate.invoke(value);
    }

    @Override
    public void accept(T value) {
        // The function's result is dropped here, unlike apply, which returns it.
        delegate.invoke(value);
    }
}
