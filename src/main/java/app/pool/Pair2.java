/*
 * Immutable pair of nullable values with equality and hashing based on both elements.
 */
package app.pool;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Pair2 can be equal, and Objects.equals treats two nulls as equal.
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        return Objects.equals(pair2.first, this.first) && Objects.equals(pair2.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        // XOR of the two hashes, with null counted as 0, so swapped pairs hash alike and two equal
        // elements give 0, e.g. ("a", "a") hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
