/*
 * Deletes chosen messages of one thread in three ordered steps on a one-item Flowable. The
 * messages are deleted, the thread's last message is recomputed, and then its notification is
 * refreshed, so each later step sees the messages gone.
 */
package app.threads;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.theme.NotificationHelper;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Deletes messages of a thread from the phone's store and from Realm, then brings the thread's last
 * message and its notification up to date.
 */
public final class DeleteMessageHandler extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final NotificationHelper notificationHelper;

    public DeleteMessageHandler(ConversationRepository conversationRepository, MessageRepository messageRepository, NotificationHelper notificationHelper) {
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.notificationHelper = notificationHelper;
    }

    /** The messages to delete and their thread. */
    public static final class Params {
        public final List<Long> messageIds;
        public final long threadId;

        public Params(List<Long> messageIds, long threadId) {
            this.messageIds = messageIds;
            this.threadId = threadId;
        }
    }

    @Override
    public final Flowable toFlowable(Object params) {
        Params delete = (Params) params;
        return Flowable.just(delete)
                .doOnNext(it -> messageRepository.deleteMessages(CollectionsKt.toLongArray(it.messageIds)))
                .doOnNext(it -> conversationRepository.updateLastMessages(it.threadId))
                .doOnNext(it -> notificationHelper.update(it.threadId));
    }
}
