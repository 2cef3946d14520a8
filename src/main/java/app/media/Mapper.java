/*
 * Adapts a Kotlin one-argument function to an Rx Function, so a stream's map step runs target on
 * each value and emits the result. kind plays no part in apply.
 */
package app.media;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Maps each value of an Rx stream through a Kotlin function; kind tells the call sites apart. */
public final class Mapper implements Function {
    public final Function1 target;
    public final int kind;

    public Mapper(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }
}
