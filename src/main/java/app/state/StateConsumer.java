/*
 * Lets an RxJava subscribe feed each emitted value straight to a Kotlin one-argument function;
 * kind is stored but never changes what accept does.
 */
package app.state;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx stream to a Kotlin function and drops its result; kind tells the call
 * sites apart.
 */
public final class StateConsumer implements Consumer {
    public final Function1 target;
    public final int kind;

    public StateConsumer(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.invoke(value);
    }
}
