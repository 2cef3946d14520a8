/*
 * Function reference object for the static min in GeometryUtils, used as the function behind
 * ComposeDefaults.horizontalAlignmentKey.
 */
package app.animation5;

import app.util.GeometryUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {

    public static final MinFunction MIN_FUNCTION =
            new MinFunction(2, GeometryUtils.class, "min", "min(II)I", 1);

    /**
     * Unboxes both Numbers to int and returns the smaller, so (7, 3) gives 3. A null argument
     * fails the unboxing.
     */
    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) (second)).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
