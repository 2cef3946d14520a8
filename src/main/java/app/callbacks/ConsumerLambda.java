/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each emitted item straight
 * to the function; kind is only stored and never changes what accept does.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each item of a stream to a function. kind names the stream it serves (19 and 20: the two
 * badge rows of the details screen).
 */
public final class ConsumerLambda implements Consumer {
    public final Function1 function;
    public final int kind;

    public ConsumerLambda(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        function.invoke(item);
    }
}
