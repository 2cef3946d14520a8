/*
 * Bridges an RxJava consumer to a Kotlin one-argument function: accept hands every item it
 * receives to the function unchanged and returns nothing.
 */
package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Error consumer of a stream that hands each error to a one-argument function. */
public final class ErrorAdapter implements Consumer {
    public final Function1 function;
    public final int kind;

    public ErrorAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
