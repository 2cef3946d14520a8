/*
 * Handles one incoming SMS: the parts of a multipart message are joined into one body and stored
 * through the message repository with the first part's sender and time, and the stored Message
 * goes to afterReceived. afterReceived is static and package-visible so ReceiveMms runs the same
 * block-or-notify step. The flowable emits the Params back, or nothing when there are no parts.
 */
package interactor;

import android.telephony.SmsMessage;

import app.blocking.Blocked;
import app.blocking.BlockingClient;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.theme.NotificationHelper;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;

import java.util.Collections;

import model.Message;
import pa.AnalyticsTracker;

/**
 * Stores a received SMS (params: Params) in the phone's inbox and in Realm; a message from a
 * blocked number blocks its conversation, any other makes the conversation unread and notifies.
 */
public final class ReceiveSms extends FlowableMapper {
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final NotificationHelper notificationHelper;
    public final BlockingClient blockingClient;
    public final AnalyticsTracker prefs;

    public ReceiveSms(ConversationRepository conversationRepository, MessageRepository messageRepository, NotificationHelper notificationHelper, BlockingClient blockingClient, AnalyticsTracker prefs) {
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.notificationHelper = notificationHelper;
        this.blockingClient = blockingClient;
        this.prefs = prefs;
    }

    /** The parts of one received SMS, and the SIM it came to. */
    public static final class Params {
        /**
         * Subscription id of the receiving SIM, passed to the repository with the stored message.
         */
        public final int subId;
        public final SmsMessage[] messages;

        public Params(int subId, SmsMessage[] messages) {
            this.subId = subId;
            this.messages = messages;
        }
    }

    @Override
    public final Flowable toFlowable(Object params) {
        Params received = (Params) params;
        return Flowable.just(received)
                .filter(it -> it.messages != null && it.messages.length > 0)
                .map(it -> {
                    StringBuilder body = new StringBuilder();
                    for (SmsMessage part : it.messages) {
                        // A part without body text adds nothing; e.g. parts "Hel", null and "lo"
                        // give the body "Hello".
                        if (part.getDisplayMessageBody() != null) {
                            body.append(part.getDisplayMessageBody());
                        }
                    }
                    // Sender and timestamp are read from the first part only and used for the
                    // whole joined message.
                    SmsMessage first = it.messages[0];
                    Message message = messageRepository.insertReceivedSms(it.subId, first.getDisplayOriginatingAddress(),
                            body.toString(), first.getTimestampMillis());
                    // A null result from the insert skips both blocking and notifying.
                    if (message != null) {
                        afterReceived(message, conversationRepository, notificationHelper, blockingClient, prefs);
                    }
                    return it;
                });
    }

    /**
     * What follows a stored message: when the client blocks its sender, its conversation is marked
     * blocked and shows no notification; else the conversation is unread and notifies.
     */
    static void afterReceived(Message message, ConversationRepository conversationRepository, NotificationHelper notificationHelper, BlockingClient blockingClient, AnalyticsTracker prefs) {
        long threadId = message.getThreadId();
        // blockingGet waits on the calling thread for the client's answer, so the decision is made
        // before anything is marked.
        if (blockingClient.query(message.getAddress()).blockingGet() instanceof Blocked) {
            // The thread is blocked with the provider read from prefs, and the early return skips
            // marking it unread and updating its notification.
            conversationRepository.markBlocked(Collections.singletonList(threadId), prefs.blockingProvider.get(), null);
            return;
        }
        conversationRepository.markUnread(threadId);
        notificationHelper.update(threadId);
    }
}
