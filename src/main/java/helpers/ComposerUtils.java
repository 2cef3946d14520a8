/*
 * A forwarding layer: every method calls app.common.ComposerUtils or util.DataClassHelpers, or
 * another method here that does, and adds only other names and argument orders.
 */
package helpers;

/**
 * The steps of the hash codes and texts that Kotlin writes for data classes, as the state classes
 * of the settings and store screens call them.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // In the boolean methods the value comes last, after hash and multiplier.
        return app.common.ComposerUtils.hashBoolean(hash, multiplier, value);
    }

    /** Same as {@link #mixBoolean}. */
    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    /** Same as {@link #mixBoolean}. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    /** Same as {@link #mixBoolean}. */
    public static int hashWith(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    /** (hash + the int's hash) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        // Unlike the boolean methods, the value comes first here, in the same order as the callee.
        return app.common.ComposerUtils.hashInt(value, hash, multiplier);
    }

    /** Appends the boolean and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, boolean value, char close) {
        // Which appendClosing overload runs depends on the value's static type; an Integer
        // argument unboxes to the int overload.
        return app.common.ComposerUtils.appendAndClose(builder, value, close);
    }

    /** Appends the int and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, int value, char close) {
        // The int form goes to util.DataClassHelpers, not to app.common.ComposerUtils as the
        // boolean form does.
        return util.DataClassHelpers.appendIntAndClose(builder, value, close);
    }

    /** Same as {@link #appendClosing(StringBuilder, boolean, char)}. */
    public static String appendClosed(StringBuilder builder, boolean value, char close) {
        return appendClosing(builder, value, close);
    }
}
