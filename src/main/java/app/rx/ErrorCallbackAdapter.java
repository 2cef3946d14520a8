/*
 * Adapts a Kotlin function to an RxJava Consumer, so it can serve as the error callback of a
 * subscription.
 */
package app.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The error end of a stream subscription: hands the error to a function. kind names the stream it
 * serves.
 */
public final class ErrorCallbackAdapter implements Consumer {
    public final Function1 onError;
    public final int kind;

    public ErrorCallbackAdapter(Function1 onError, int kind) {
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        // Whatever the function returns is discarded, and accept never reads kind.
        onError.invoke(error);
    }
}
