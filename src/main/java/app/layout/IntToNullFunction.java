/*
 * Shared function that unboxes its argument and returns null. A null argument throws
 * NullPointerException, and a non-Number one throws ClassCastException.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

public final class IntToNullFunction implements Function1 {
    public static final IntToNullFunction INSTANCE = new IntToNullFunction();
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
