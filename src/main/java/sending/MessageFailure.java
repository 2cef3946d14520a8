/*
 * An immutable pair of a message id and an error code. The getters return the final fields, and
 * equality is identity because equals is not overridden.
 */
package sending;

/**
 * A message that the radio could not send: its id and the error code it reported.
 */
public final class MessageFailure {
    public final long messageId;
    public final int errorCode;

    public MessageFailure(long messageId, int errorCode) {
        this.messageId = messageId;
        this.errorCode = errorCode;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
