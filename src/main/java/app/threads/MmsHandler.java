/*
 * Holds two unrelated use cases in one class. The constructor used fixes variant and fills only
 * the fields that variant needs, leaving the rest null, and toFlowable switches on variant.
 * Variant 0 syncs one provider row into Realm and refreshes its thread; variant 1 collects expired
 * messages by thread, deletes them and refreshes those threads.
 */
package app.threads;

import android.net.Uri;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.data2.SyncRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import model.Message;
import pa.AnalyticsTracker;

/**
 * Two use cases on the stored messages, chosen by the constructor. Variant 0 copies a message that
 * changed in the phone's store (params: its Uri) into Realm, with its conversation; variant 1
 * deletes the messages older than the auto-delete setting (params: Unit).
 */
public final class MmsHandler extends FlowableMapper {
    public final int variant;
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final SyncRepository syncRepository;
    public final AnalyticsTracker tracker;
    /** Told the ids of the conversations whose old messages were deleted (StickerTask): their last messages are updated. */
    public final java.util.function.Consumer<long[]> callback = this::updateLastMessages;

    private void updateLastMessages(long[] threadIds) {
        this.conversationRepository.updateLastMessages(threadIds);
    }

    public MmsHandler(ConversationRepository conversationRepository, SyncRepository syncRepository) {
        this.variant = 0;
        this.conversationRepository = conversationRepository;
        this.messageRepository = null;
        this.syncRepository = syncRepository;
        this.tracker = null;
    }

    public MmsHandler(MessageRepository messageRepository, ConversationRepository conversationRepository, AnalyticsTracker tracker) {
        this.variant = 1;
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.syncRepository = null;
        this.tracker = tracker;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        switch (variant) {
            case 0:
                return Flowable.just((Uri) params)
                        .map(uri -> {
                            Message message = syncRepository.syncMessage(uri);
                            // A row that is gone from the store leaves Realm as it is.
                            if (message != null) {
                                // The thread's last message is refreshed only after its row has
                                // been synced, using the thread id the sync returned.
                                conversationRepository.updateLastMessages(message.getThreadId());
                            }
                            return Unit.INSTANCE;
                        });
            // The constructors set only 0 or 1, so this branch is variant 1.
            default:
                return Flowable.just(Unit.INSTANCE)
                        .doOnNext(unit -> {
                            int days = tracker.autoDelete.get();
                            // Zero days turns the cleanup off.
                            if (days <= 0) {
                                // Negative values are treated like zero.
                                return;
                            }
                            // Maps thread id to message ids. For example, {5: [11, 12], 9: [30]}
                            // deletes 11, 12 and 30 and then refreshes threads 5 and 9.
                            Map<Long, List<Long>> expired = messageRepository.collectOlderThan(days);
                            List<Long> messageIds = new ArrayList<>();
                            for (List<Long> ids : expired.values()) {
                                messageIds.addAll(ids);
                            }
                            // Deletion comes before the refresh, so the threads' new last messages
                            // skip the deleted ones.
                            messageRepository.deleteMessages(CollectionsKt.toLongArray(messageIds));
                            conversationRepository.updateLastMessages(CollectionsKt.toLongArray(expired.keySet()));
                        });
        }
    }
}
