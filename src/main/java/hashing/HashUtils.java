/*
 * Three names for one step. Each computes (hash + value.hashCode()) * multiplier, with int
 * overflow wrapping around. A null value throws NullPointerException; StringHash.combine is the
 * form that accepts null.
 */
package hashing;

/** The hash step that Kotlin writes for a String field of a data class. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the text's hash) * multiplier. */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Same as {@link #mixString}. */
    public static int hashString(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    /** Same as {@link #mixString}. */
    public static int hashWith(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }
}
