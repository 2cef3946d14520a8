/*
 * Stores the repository it is built with; the field and the getter both return that same object,
 * typed as Object.
 */
package sending;

/**
 * Records sending failures in the message store; it holds the message repository that the
 * failure callbacks write through.
 */
public final class FailureHandler {
    public final Object messageRepository;

    public FailureHandler(Object messageRepository) {
        this.messageRepository = messageRepository;
    }

    public Object getMessageRepository() {
        return messageRepository;
    }
}
