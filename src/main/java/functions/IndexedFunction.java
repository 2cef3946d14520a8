/*
 * Every index returns Unit; only index 18 has an effect, so any other index swallows its value.
 */
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small stateless functions for streams; index picks one: 17 takes a value and does nothing more,
 * 18 prints an error that a stream ended with.
 */
public final class IndexedFunction implements Function1 {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // For index 18 the value must be a Throwable, or the cast throws.
        if (this.index == 18) {
            ((Throwable) value).printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
