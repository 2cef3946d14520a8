/*
 * Takes a list of thread ids as params and returns a one-item Flowable. When subscribed, the
 * Flowable first marks those threads unblocked in the ConversationRepository, then updates each
 * thread's notification through the NotificationHelper.
 */
package app.threads;

import java.util.List;

import app.data2.ConversationRepository;
import app.data2.SyncRepository;
import app.theme.NotificationHelper;

import io.reactivex.Flowable;
import kotlin.collections.CollectionsKt;

/**
 * Unblocks the conversations whose ids it is given, and brings their notifications up to date
 * (a blocked conversation's messages were not notified).
 */
public final class UnblockConversations extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final SyncRepository syncRepository;
    public final NotificationHelper notificationManager;

    public UnblockConversations(ConversationRepository conversationRepository, SyncRepository syncRepository, NotificationHelper notificationManager) {
        this.conversationRepository = conversationRepository;
        this.syncRepository = syncRepository;
        this.notificationManager = notificationManager;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // params must be a List of Long. The list is turned into a long array for the repository,
        // so a null element fails there on unboxing.
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> conversationRepository.markUnblocked(CollectionsKt.toLongArray(ids)))
                .doOnNext(ids -> {
                    for (Long threadId : ids) {
                        notificationManager.update(threadId);
                    }
                });
    }
}
