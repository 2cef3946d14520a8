/*
 * Both methods call the same target with the stream's value; one drops the result and the other
 * returns it. target is typed as Function1, so no cast happens per value, and kind is stored but
 * never read.
 */
package app.startup;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx stream to a Kotlin function: as a Consumer it calls the function and
 * drops its result, as a Function it gives the result on. kind tells the call sites apart.
 */
public final class ActionRef implements Consumer, Function {
    public final Function1 target;
    public final int kind;

    public ActionRef(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }
}
