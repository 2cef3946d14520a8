/*
 * Sends one outgoing message. toFlowable wraps the SendRequest in a one-item Flowable whose
 * doOnNext runs send, so any exception it throws ends the stream with an error. send finds the
 * thread, builds the signed body and picks the SMS path or the MMS path. On the MMS path,
 * addImages fits the collected images into the room left by the text and the other parts, using
 * scaleDown, while read loads attachment bytes.
 */
package app.threads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.telephony.SmsMessage;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.klinker.android.send_message.Settings;
import com.klinker.android.send_message.StripAccents;
import com.klinker.android.send_message.Transaction;

import io.reactivex.Flowable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 * addresses, attachments, a long text with long messages as MMS on) goes as an MMS through the
 * MMS library. The settings' signature ends every text; images are fitted to the maximum MMS size.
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
        // With no recipient nothing is stored or sent, and the Flowable completes normally.
        if (addresses.isEmpty()) {
            return;
        }
        long threadId = request.threadId;
        // Zero means the request names no thread; if none matches the addresses either, threadId
        // stays zero and is passed on as it is.
        if (threadId == 0L) {
            Conversation conversation = conversationRepository.findThreadByAddresses(addresses);
            if (conversation != null) {
                threadId = conversation.getId();
            }
        }
        // A set signature goes on a new line under the text (alone when there is no text).
        String signature = prefs.signature.get();
        // For example, body "Hi" and signature "Sig" give "Hi\nSig"; an empty body gives "Sig"; an
        // empty signature leaves the body as it is.
        String signed = signature.isEmpty() ? request.body : request.body.isEmpty() ? signature : request.body + "\n" + signature;
        // With the unicode setting on, accents are taken off so that more text fits in one SMS.
        String body = prefs.unicode.get() ? StripAccents.stripAccents(signed) : signed;
        // With long messages as MMS on, a text that needs more than one SMS goes as one MMS.
        boolean longAsMms = prefs.longAsMms.get() && SmsMessage.calculateLength(body, false)[0] > 1;
        if (addresses.size() == 1 && request.attachments.isEmpty() && !longAsMms) {
            long now = System.currentTimeMillis();
            // The row is written before sending so it has an id the alarm can name; a null result
            // stops the send.
            Message message = messageRepository.insertSentSms(request.subId, threadId, addresses.get(0), body, now);
            if (message == null) {
                return;
            }
            if (request.delay > 0) {
                ContextHelper alarms = new ContextHelper(context);
                // The alarm fires the send intent for this message id at now plus the delay;
                // nothing is sent here.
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
        // The MMS library counts the pages as calculateLength does, so it sends a long text as an MMS too.
        settings.setSendLongAsMms(longAsMms);
        settings.setSendLongAsMmsAfter(1);
        com.klinker.android.send_message.Message mms = new com.klinker.android.send_message.Message(body, addresses.toArray(new String[0]));
        // Images are only collected here, not added, because addImages needs their total size to
        // share out the room.
        List<byte[]> images = new ArrayList<>();
        List<String> imageTypes = new ArrayList<>();
        for (Object attachment : request.attachments) {
            if (attachment instanceof Attachment.Image) {
                Uri uri = ((Attachment.Image) attachment).getUri();
                String type = context.getContentResolver().getType(uri);
                images.add(read(uri));
                imageTypes.add(type != null ? type : "image/jpeg");
            } else if (attachment instanceof Attachment.Contact) {
                // getBytes uses the platform default charset; the part is added at once so its
                // size is counted against the room in addImages.
                mms.addMedia(((Attachment.Contact) attachment).getVCard().getBytes(), "text/x-vCard", "contact.vcf");
            } else if (attachment instanceof Attachment.AudioItem) {
                // A recorded voice note (the recorder writes 3GPP audio) goes as an audio part.
                Uri uri = ((Attachment.AudioItem) attachment).uri;
                String type = context.getContentResolver().getType(uri);
                mms.addMedia(read(uri), type != null ? type : "audio/3gpp", uri.getLastPathSegment());
            }
        }
        // Runs after the contact and audio parts are added, so their sizes are already in
        // mms.getParts() when the room is worked out.
        addImages(mms, images, imageTypes, body);
        Transaction transaction = new Transaction(context, settings);
        transaction.setExplicitBroadcastForSentMms(new Intent(context, MmsSentReceiverSea.class));
        transaction.sendNewMessage(mms, threadId);
    }

    /**
     * Adds the images to the MMS. With a maximum MMS size set (in KB; -1 for no compression), the
     * room that the text and the other parts leave (less a tenth for the MMS's headers) is shared
     * among the images by their sizes, and each image larger than its share is scaled down until
     * it fits.
     */
    private void addImages(com.klinker.android.send_message.Message mms, List<byte[]> images, List<String> types, String body) {
        int maxKb = prefs.mmsSize.get();
        long imageBytes = 0;
        for (byte[] image : images) {
            imageBytes += image.length;
        }
        // For example, maxKb 300 gives 300 × 1024 × 9 / 10 = 276480 bytes; a 100-byte text and a
        // 50000-byte audio part then leave 226380. The 1024L keeps the product in long range.
        long room = maxKb * 1024L * 9 / 10 - body.getBytes(StandardCharsets.UTF_8).length;
        for (com.klinker.android.send_message.Message.Part part : mms.getParts()) {
            room -= part.getMedia().length;
        }
        for (int i = 0; i < images.size(); i++) {
            byte[] image = images.get(i);
            // Images are scaled only when a limit is set and their total exceeds the room. Each
            // gets a share in proportion to its size, so 200000 and 100000 bytes with 150000 of
            // room get 100000 and 50000. With room at or below zero, the share is held at 1.
            if (maxKb > 0 && imageBytes > room) {
                byte[] scaled = scaleDown(image, Math.max(1L, room * image.length / imageBytes));
                // scaleDown hands back the same array when the image can't be decoded or already
                // fits its share; the original bytes then keep their own type.
                if (scaled != image) {
                    mms.addMedia(scaled, "image/jpeg");
                    continue;
                }
            }
            mms.addMedia(image, types.get(i));
        }
    }

    /**
     * The image as a JPEG, scaled down step by step until it is at most maxBytes (or one pixel
     * wide or high); the image itself if it can't be decoded.
     */
    private static byte[] scaleDown(byte[] image, long maxBytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return image;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] bytes = image;
        // The loop also stops once a side reaches one pixel, so the result can still exceed
        // maxBytes.
        while (bytes.length > maxBytes && width > 1 && height > 1) {
            // The bytes go roughly with the area: shrink both sides by the root of the excess.
            double scale = Math.min(0.9, Math.sqrt((double) maxBytes / bytes.length));
            width = Math.max(1, (int) (width * scale));
            height = Math.max(1, (int) (height * scale));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Each pass scales the decoded original, not the previous JPEG, so quality losses
            // don't pile up.
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, output);
            bytes = output.toByteArray();
        }
        return bytes;
    }

    /** The bytes of the attachment that the uri names. */
    private byte[] read(Uri uri) throws Exception {
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; try-with-resources
            // closes both streams.
            for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }
}
