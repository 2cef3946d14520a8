/*
 * Wraps a possibly null value with equality, hash and text based on that value.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalValue {

    public final Object value;

    public OptionalValue(final Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal when they are the same instance or hold equal values, and two
        // null values count as equal.
        if (this != o) {
            if (!(o instanceof OptionalValue)) {
                return false;
            }
            final OptionalValue other = (OptionalValue) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, keeping hashCode consistent with equals for two null wrappers.
        int result = 0;
        if (value != null) {
            result = value.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Optional(value=" + value + ")";
    }
}
