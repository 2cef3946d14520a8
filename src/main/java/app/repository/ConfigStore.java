/*
 * Declares the conversation lookups and updates. Its static helper applies a default-arguments bit
 * mask before calling getConversations.
 */
package app.repository;

import io.realm.RealmResults;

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

    /**
     * The conversations with messages that are not blocked, archived ones or the others, pinned
     * ones first, then newest first.
     */
    RealmResults<Conversation> getConversations(boolean archived);

    /** getConversations with its default arguments: bit 0 of defaults set leaves archived false. */
    static RealmResults<Conversation> conversations(ConfigStore repository, boolean archived, int defaults) {
        // Only bit 0 of defaults is read. For example, defaults 1 with archived true asks for
        // false, defaults 0 with archived true asks for true, and defaults 2 passes archived
        // through unchanged.
        return repository.getConversations((defaults & 1) == 0 && archived);
    }
}
