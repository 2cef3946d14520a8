/*
 * Static forwarders to app.common.ComposerUtils. Several names lead to one primary method in this
 * class, which alone calls the common class, so changing a primary changes all its aliases at
 * once. combineHash has two overloads chosen by argument type: a boolean goes to hashBoolean, and
 * anything else, boxed if primitive, to combineObject.
 */
package app.util;

/**
 * The steps of the hash codes and texts that Kotlin writes for data classes, as the state classes
 * of the conversation, reply and notification screens call them. Each hash step returns
 * (hash + the value's hash) * multiplier.
 */
public final class ComposerUtils {
    /**
     * Private so the class only offers static methods and is never instantiated.
     */
    private ComposerUtils() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return app.common.ComposerUtils.hashBoolean(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** (hash + the object's hash, 0 for null) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return combineObject(hash, multiplier, value);
    }

    /** (hash + the int's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return app.common.ComposerUtils.hashInt(value, hash, multiplier);
    }

    /** (hash + the int's hash) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** (hash + the long's hash) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return app.common.ComposerUtils.hashLong(hash, multiplier, value);
    }

    /** (hash + the object's hash, 0 for null) * multiplier. */
    public static int combineObject(int hash, int multiplier, Object value) {
        return app.common.ComposerUtils.hashObject(hash, multiplier, value);
    }

    /** Appends the boolean and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return app.common.ComposerUtils.appendAndClose(builder, value, close);
    }

    /** Appends the boolean and the closing character, and returns the text. */
    public static String closeWithBoolean(StringBuilder builder, boolean value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** Appends the boolean and the closing character, and returns the text. */
    public static String appendLast(StringBuilder builder, boolean value, char close) {
        return appendAndClose(builder, value, close);
    }
}
