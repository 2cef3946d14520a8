/*
 * Converts the thread ids to a long array once, then runs three side effects on that same array in
 * a fixed order: messages, then conversations, then one notification refresh per thread. The array
 * itself is what the flowable emits.
 */
package interactor;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.theme.NotificationHelper;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Marks conversations read (params: the list of their thread ids): their messages in the phone's
 * store and in Realm, the conversations, and their notifications.
 */
public final class MarkOperation extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final NotificationHelper notificationHelper;

    public MarkOperation(ConversationRepository conversationRepository, MessageRepository messageRepository, NotificationHelper notificationHelper) {
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // A null element in the list fails the unboxing here, before anything is marked.
        long[] threadIds = CollectionsKt.toLongArray((List<Long>) params);
        return Flowable.just(threadIds)
                .doOnNext(ids -> messageRepository.markRead(ids))
                .doOnNext(ids -> conversationRepository.markThreadsRead(ids))
                .doOnNext(ids -> {
                    // Runs after both repository writes; an empty array refreshes no notification.
                    for (long threadId : ids) {
                        notificationHelper.update(threadId);
                    }
                });
    }
}
