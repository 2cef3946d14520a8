/*
 * A single shared, stateless RxJava Function: it drops whatever it gets and always emits Unit, for
 * streams where only the event counts.
 */
package mappers;

import io.reactivex.functions.Function;

import kotlin.Unit;

/** Stream mapper that turns each value (e.g. a click) into Unit. */
public final class ToUnit implements Function {
    public static final ToUnit INSTANCE = new ToUnit();

    @Override
    public final Object apply(Object obj) {
        return Unit.INSTANCE;
    }
}
