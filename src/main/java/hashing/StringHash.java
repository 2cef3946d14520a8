/*
 * The form of the string hash step that accepts null. For example, combine("ab", 1, 31):
 * "ab".hashCode() is 3105, and (1 + 3105) * 31 = 96286.
 */
package hashing;

/**
 * The hash step that Kotlin writes for a String field of a data class, as the state classes call
 * it.
 */
public final class StringHash {
    private StringHash() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
