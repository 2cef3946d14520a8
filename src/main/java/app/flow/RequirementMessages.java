package app.flow;

/** The messages of the injector builders when a required instance was not given. */
public final class RequirementMessages {
    private RequirementMessages() {
    }

    /** The class's name followed by the text, e.g. "x.y.Receiver must be set". */
    public static String buildMessage(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getCanonicalName()).append(text).toString();
    }
}
