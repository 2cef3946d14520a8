/*
 * Adapter that lets a Kotlin Function1 serve as an RxJava Function. apply passes each value to
 * target and returns its result as is, and any exception from target propagates into the Rx chain.
 */
package H9;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx map to a Kotlin function and gives its result on; kind tells the call
 * sites apart.
 */
public final class FunctionWrapper implements Function {
    public final Function1 target;
    public final int kind;

    public FunctionWrapper(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }
}
