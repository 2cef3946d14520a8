/*
 * Takes the Uri of a message already in the phone's store, has the message repository's sync part
 * copy it into Realm, and hands the resulting Message to ReceiveSms.afterReceived, the same
 * follow-up an SMS gets. The flowable emits the given Uri whether or not the sync produced a
 * message.
 */
package interactor;

import android.net.Uri;

import app.blocking.BlockingClient;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.theme.NotificationHelper;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;

import model.Message;
import pa.AnalyticsTracker;

/**
 * Copies an MMS that the MMS library downloaded into the phone's store (params: its Uri) into
 * Realm; then, as for an SMS, blocks its conversation or makes it unread and notifies.
 */
public final class ReceiveMms extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final NotificationHelper notificationHelper;
    public final BlockingClient blockingClient;
    public final AnalyticsTracker prefs;

    public ReceiveMms(ConversationRepository conversationRepository, MessageRepository messageRepository, NotificationHelper notificationHelper, BlockingClient blockingClient, AnalyticsTracker prefs) {
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.notificationHelper = notificationHelper;
        this.blockingClient = blockingClient;
        this.prefs = prefs;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // The cast runs when the flowable is built, so params that are not a Uri throw from
        // toFlowable itself.
        return Flowable.just((Uri) params)
                .map(uri -> {
                    // A null result means nothing was synced, and then neither the blocking check
                    // nor a notification happens.
                    Message message = messageRepository.syncRepository.syncMessage(uri);
                    if (message != null) {
                        // Shares afterReceived with ReceiveSms, so blocked senders and
                        // notifications are handled the same way for MMS and SMS.
                        ReceiveSms.afterReceived(message, conversationRepository, notificationHelper, blockingClient, prefs);
                    }
                    return uri;
                });
    }
}
