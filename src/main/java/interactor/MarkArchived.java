/*
 * Chains two steps on one list of thread ids: the repository archives the threads, then the list
 * goes on to MarkOperation, whose flowable marks them read and whose emissions become this
 * flowable's output.
 */
package interactor;

import app.data2.ConversationRepository;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Moves conversations (params: the list of their thread ids) to the archive and marks them read. */
public final class MarkArchived extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final MarkOperation markRead;

    public MarkArchived(ConversationRepository conversationRepository, MarkOperation markRead) {
        this.conversationRepository = conversationRepository;
        this.markRead = markRead;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // Unchecked cast: params that are not a List fail here, before any Flowable is built.
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> conversationRepository.markArchived(CollectionsKt.toLongArray(ids)))
                .flatMap(ids -> markRead.toFlowable(ids));
    }
}
