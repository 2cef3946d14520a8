package app.repository;

import java.util.List;

import model.Conversation;

/** The stored conversations (implemented by app.data2.ConversationRepository). */
public interface ConfigStore {

    /** The stored conversation with this thread id, or null. */
    Conversation findThreadById(long id);

    /** The stored conversation with this thread id, looked up asynchronously. */
    Conversation findThreadByIdAsync(long id);

    /** The conversation with exactly these addresses, from the store when none is stored yet. */
    Conversation findThreadByAddresses(List addresses);

    /** Marks the conversations with these thread ids as read. */
    void markThreadsRead(long... threadIds);
}
