/*
 * Holds two values passed together to a blocking operation; the list reference is stored as given.
 */
package interactor;

import java.util.List;

/** The conversations to block, and the blocking client (as the settings number them) that blocks them. */
public final class BlockThreadsParams {
    public final int blockingClient;
    public final List<Long> threadIds;

    public BlockThreadsParams(int blockingClient, List<Long> threadIds) {
        this.blockingClient = blockingClient;
        this.threadIds = threadIds;
    }
}
