/*
 * Static helpers that each do one step of a data-class hashCode or toString. The hash steps add a
 * field's hash to the running value and multiply it, so callers chain them field by field.
 * appendAndClose writes the last field and the closing character and returns the finished text.
 */
package app.common;

/**
 * The steps of the hash codes and texts that Kotlin writes for data classes, as the state classes
 * call them.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the int's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        // The value comes first here, unlike the other steps: hashInt(5, 1, 31) gives (1 + 5) * 31
        // = 186, and results past the int range wrap around silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + the long's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + the object's hash, 0 for null) * multiplier. */
    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** Appends the boolean and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
