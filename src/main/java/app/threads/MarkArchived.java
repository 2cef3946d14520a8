/*
 * Archives threads and then marks them read on one Flowable. The repository update runs first;
 * then markRead's Flowable, built from the same ids, is chained with flatMap, so this run ends
 * only when that one does.
 */
package app.threads;

import app.data2.ConversationRepository;

import interactor.MarkOperation;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Moves conversations to the archive and marks them read. Params: the thread ids (a List of Long).
 */
public final class MarkArchived extends FlowableMapper implements Disposable {
    public final ConversationRepository conversationRepository;
    public final MarkOperation markRead;

    public MarkArchived(ConversationRepository conversationRepository, MarkOperation markRead) {
        this.conversationRepository = conversationRepository;
        this.markRead = markRead;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> conversationRepository.markArchived(CollectionsKt.toLongArray(ids)))
                .flatMap(ids -> markRead.toFlowable(ids));
    }

    @Override
    public final boolean isDisposed() {
        // dispose comes from FlowableMapper; this reports the composite's flag.
        return disposables.isDisposed();
    }
}
