/*
 * Immutable pair of ids that ConversationStore takes as its params.
 */
package app.threads;

/** Names a message by its id and the id of its conversation (thread). */
public final class ConversationKey {
    public final long messageId;
    public final long threadId;

    public ConversationKey(long messageId, long threadId) {
        this.messageId = messageId;
        this.threadId = threadId;
    }
}
