/*
 * Immutable params that pair a thread count with the list of conversations to delete; both are
 * stored as given, and the list is neither copied nor checked.
 */
package app.threads;

import java.util.List;

/**
 * The params of a permanent delete of conversations: the conversations and the thread count that
 * the preferences held when the user confirmed.
 */
public final class ThreadUpdate {
    public final int threadCount;
    public final List conversations;

    public ThreadUpdate(int threadCount, List conversations) {
        this.threadCount = threadCount;
        this.conversations = conversations;
    }
}
