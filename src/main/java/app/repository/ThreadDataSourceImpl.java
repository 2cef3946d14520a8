/*
 * Turns a thread id into a display title by looking up the conversation in the repository. Thread
 * 0 and threads that are not stored give an empty string instead of null.
 */
package app.repository;

import app.data.ThreadDataSource;
import app.data2.ConversationRepository;

import model.Conversation;

/**
 * Reads the conversations of the device's store for a settings screen.
 */
public final class ThreadDataSourceImpl implements ThreadDataSource {
    public final ConversationRepository conversationRepository;

    public ThreadDataSourceImpl(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    /** The conversation's title, or "" for thread 0 (the defaults) and for a thread not stored. */
    public final String getThreadName(long threadId) {
        // Returns early for 0, so the repository is never queried for the defaults entry.
        if (threadId == 0L) {
            return "";
        }
        Conversation conversation = conversationRepository.findThreadById(threadId);
        return conversation != null ? conversation.getTitle() : "";
    }
}
