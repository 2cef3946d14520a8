/*
 * Static building blocks for data-class hashCode and toString; each one works only on its
 * arguments.
 */
package util;

/** The steps of the data classes' hashCode and toString, shared by the state classes. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Folds a boolean field into a data-class hash: (hash + the field's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With hash 0 and multiplier 31,
        // true gives 38161. Overflow wraps around silently.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing character, and gives the text. */
    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        // The builder is changed in place; for example "P(x=" with 3 and ')' gives "P(x=3)".
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last field and the closing character, and gives the text. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
