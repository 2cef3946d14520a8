/*
 * Static helpers that build error texts by plain concatenation of a class name or a number with
 * given text.
 */
package app.flow;

/** The messages of the injector builders when a required instance was not given. */
public final class RequirementMessages {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private RequirementMessages() {
    }

    /** The class's name followed by the text, e.g. "x.y.Receiver must be set". */
    public static String buildMessage(Class<?> type, StringBuilder builder, String text) {
        // The text is appended to the given builder, so any earlier content leads the message and
        // the builder is left holding it.
        return builder.append(type.getCanonicalName()).append(text).toString();
    }

    // The messages of the Realm list adapter and the reply timer.

    /** The text followed by the number, e.g. "Input was: -1". */
    public static String format(String text, int value) {
        return text + value;
    }

    /** The prefix followed by the number, e.g. "0" and 5 give "05". */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
