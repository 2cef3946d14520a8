/*
 * A stateless RxJava mapper that returns its input as is, so the one shared INSTANCE can serve
 * every stream.
 */
package functional;

import io.reactivex.functions.Function;

/** Stream mapper that passes each value on unchanged. */
public final class IdentityFunction implements Function {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
