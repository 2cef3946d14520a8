package app.threads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.klinker.android.send_message.Settings;
import com.klinker.android.send_message.StripAccents;
import com.klinker.android.send_message.Transaction;

import io.reactivex.Flowable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import manager.ContextHelper;
import model.Attachment;
import model.Conversation;
import model.Message;
import pa.AnalyticsTracker;
import threads.SendRequest;

/**
 * Sends a message (params: SendRequest): a text to one address goes as an SMS, stored in the
 * phone's outbox and in Realm first, now or after the request's delay; anything else (several
 * addresses, attachments) goes as an MMS through the MMS library.
 */
public final class ConversationBinder extends FlowableMapper {
    public final Context context;
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final AnalyticsTracker prefs;

    public ConversationBinder(Context context, ConversationRepository conversationRepository, MessageRepository messageRepository, AnalyticsTracker prefs) {
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.prefs = prefs;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        return Flowable.just((SendRequest) params).doOnNext(this::send);
    }

    private void send(SendRequest request) throws Exception {
        List<String> addresses = request.addresses;
        if (addresses.isEmpty()) {
            return;
        }
        long threadId = request.threadId;
        if (threadId == 0L) {
            Conversation conversation = conversationRepository.findThreadByAddresses(addresses);
            if (conversation != null) {
                threadId = conversation.getId();
            }
        }
        // With the unicode setting on, accents are taken off so that more text fits in one SMS.
        String body = prefs.unicode.get() ? StripAccents.stripAccents(request.body) : request.body;
        if (addresses.size() == 1 && request.attachments.isEmpty()) {
            long now = System.currentTimeMillis();
            Message message = messageRepository.insertSentSms(request.subId, threadId, addresses.get(0), body, now);
            if (message == null) {
                return;
            }
            if (request.delay > 0) {
                ContextHelper alarms = new ContextHelper(context);
                alarms.setAlarm(now + request.delay, alarms.getSendSmsIntent(message.getId()));
            } else {
                messageRepository.sendSms(message, prefs.delivery.get());
            }
            return;
        }
        Settings settings = new Settings();
        settings.setUseSystemSending(true);
        settings.setGroup(true);
        settings.setDeliveryReports(prefs.delivery.get());
        settings.setSubscriptionId(request.subId);
        com.klinker.android.send_message.Message mms = new com.klinker.android.send_message.Message(body, addresses.toArray(new String[0]));
        for (Object attachment : request.attachments) {
            if (attachment instanceof Attachment.Image) {
                Uri uri = ((Attachment.Image) attachment).getUri();
                String type = context.getContentResolver().getType(uri);
                mms.addMedia(read(uri), type != null ? type : "image/jpeg");
            } else if (attachment instanceof Attachment.Contact) {
                mms.addMedia(((Attachment.Contact) attachment).getVCard().getBytes(), "text/x-vCard", "contact.vcf");
            } else if (attachment instanceof Attachment.AudioItem) {
                // A recorded voice note (the recorder writes 3GPP audio) goes as an audio part.
                Uri uri = ((Attachment.AudioItem) attachment).uri;
                String type = context.getContentResolver().getType(uri);
                mms.addMedia(read(uri), type != null ? type : "audio/3gpp", uri.getLastPathSegment());
            }
        }
        Transaction transaction = new Transaction(context, settings);
        transaction.setExplicitBroadcastForSentMms(new Intent(context, MmsSentReceiverSea.class));
        transaction.sendNewMessage(mms, threadId);
    }

    /** The bytes of the attachment that the uri names. */
    private byte[] read(Uri uri) throws Exception {
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }
}
