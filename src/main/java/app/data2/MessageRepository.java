/*
 * Keeps the app's Realm copy of messages in step with the phone's SMS and MMS provider, and sends
 * stored SMS. Reads query the default Realm only, and the read methods leave their Realm open
 * because the returned results depend on it. Each status change writes the provider row through
 * the ContentResolver first and then runs a Realm transaction built for that change. Received
 * messages are inserted into the provider and rebuilt in Realm by the sync repository from the new
 * row. Sending splits the body with SmsManager and attaches one PendingIntent per part, so the
 * receivers can find the message by its id.
 */
package app.data2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.webkit.MimeTypeMap;

import app.permission.IdGenerator;
import app.phone.PhoneNumberChecker;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.Message;
import model.MmsPart;

/**
 * The messages stored in Realm, as the sync copies them from the phone's store, and the sending of
 * stored SMS.
 */
public final class MessageRepository implements ServiceLocator {
    /** The receiver that the platform tells of a sent SMS. */
    static final String SENT_RECEIVER = "com.jalrifen.formessenger.messages.datasea.receiver.SmsSentReceiverSea";

    public final Context context;
    /**
     * keys hands out the Realm id of each SMS created here, independent of the provider's row id.
     */
    public final IdGenerator keys;
    public final PhoneNumberChecker phoneNumberUtils;
    /**
     * syncRepository turns a provider URI into the Realm message that insertReceivedSms and
     * insertSentSms return.
     */
    public final SyncRepository syncRepository;

    public MessageRepository(Context context, IdGenerator keys, PhoneNumberChecker phoneNumberUtils, SyncRepository syncRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        this.context = context;
        this.keys = keys;
        this.phoneNumberUtils = phoneNumberUtils;
        this.syncRepository = syncRepository;
    }

    @Override
    public final Message getMessage(long id) {
        RealmQuery query = Realm.getDefaultInstance().where(Message.class);
        query.equalTo("id", id);
        // findFirst gives null when no message has the id.
        return (Message) query.findFirst();
    }

    @Override
    public final MmsPart getPart(long id) {
        RealmQuery query = Realm.getDefaultInstance().where(MmsPart.class);
        query.equalTo("id", id);
        return (MmsPart) query.findFirst();
    }

    @Override
    public final RealmResults<Message> getMessages(long threadId, String query) {
        RealmQuery<Message> messages = Realm.getDefaultInstance().where(Message.class);
        messages.equalTo("threadId", threadId);
        // A null or empty query returns every message of the thread. Otherwise a message matches
        // when its body or any part's text contains the query, ignoring case, so "hi" matches "Hi
        // there". Results run oldest first.
        if (query != null && !query.isEmpty()) {
            messages.beginGroup();
            messages.contains("body", query, Case.INSENSITIVE);
            messages.or();
            messages.contains("parts.text", query, Case.INSENSITIVE);
            messages.endGroup();
        }
        messages.sort("date", Sort.ASCENDING);
        return messages.findAll();
    }

    @Override
    public final RealmResults<Message> getLastIncomingMessage(long threadId) {
        RealmQuery<Message> messages = Realm.getDefaultInstance().where(Message.class);
        messages.equalTo("threadId", threadId);
        // The groups form (SMS in the inbox or the all box) or (MMS in the inbox or the all box),
        // joined to the thread condition by AND.
        messages.beginGroup();
        messages.beginGroup();
        messages.equalTo("type", "sms");
        messages.in("boxId", new Integer[] {Telephony.Sms.MESSAGE_TYPE_INBOX, Telephony.Sms.MESSAGE_TYPE_ALL});
        messages.endGroup();
        messages.or();
        messages.beginGroup();
        messages.equalTo("type", "mms");
        messages.in("boxId", new Integer[] {Telephony.Mms.MESSAGE_BOX_INBOX, Telephony.Mms.MESSAGE_BOX_ALL});
        messages.endGroup();
        messages.endGroup();
        // Newest first, so the first result is the latest incoming message and an empty result
        // means the thread has none.
        messages.sort("date", Sort.DESCENDING);
        return messages.findAll();
    }

    @Override
    public final RealmResults<MmsPart> getPartsForConversation(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Message> mms = realm.where(Message.class);
        mms.equalTo("threadId", threadId);
        mms.equalTo("type", "mms");
        List<Long> messageIds = new ArrayList<>();
        // Parts are linked by each MMS's content id, not by the Realm message id, so the content
        // ids are gathered first.
        for (Message message : mms.findAll()) {
            messageIds.add(message.getContentId());
        }
        RealmQuery<MmsPart> parts = realm.where(MmsPart.class);
        parts.in("messageId", messageIds.toArray(new Long[0]));
        parts.beginGroup();
        parts.beginsWith("type", "image/");
        parts.or();
        parts.beginsWith("type", "video/");
        parts.endGroup();
        parts.sort("id", Sort.DESCENDING);
        // findAllAsync returns results that fill in later. Callers must wait until they are loaded
        // or listen for changes before reading them; they hold only images and videos, highest
        // part id first.
        return parts.findAllAsync();
    }

    /** Copies the part's data from the phone's store into the app's cache, named after the part. */
    @Override
    public final File getPartFile(long partId) {
        MmsPart part = getPart(partId);
        if (part == null) {
            return null;
        }
        String name = part.getName();
        // A stored name is kept only if it is non-empty and has no slash, so it cannot leave the
        // parts directory. Otherwise part 42 of type image/jpeg is named "part_42.jpg", and a type
        // with no known extension gets just "part_42".
        if (name == null || name.isEmpty() || name.contains("/")) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part.getType());
            name = "part_" + part.getId() + (extension != null ? "." + extension : "");
        }
        File directory = new File(context.getCacheDir(), "parts");
        // An existing directory is fine. If creating it fails, opening the output stream throws
        // and the catch below returns null.
        directory.mkdirs();
        File file = new File(directory, name);
        // Try-with-resources closes both streams on every path, including the early null return.
        try (InputStream input = context.getContentResolver().openInputStream(part.getUri());
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // The data is copied 8192 bytes at a time until read returns -1 at the end of the
            // stream.
            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // On any failure the file is deleted, so no partial copy stays in the cache, and null
            // is returned.
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * Sends the SMS's body to its address from its SIM, in as many parts as it needs; the sent
     * receiver learns the outcome of each part with the message's id.
     */
    @Override
    public final void resendSms(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        SmsManager smsManager = smsManager(message);
        // divideMessage splits the body into parts that each fit one SMS; a short body yields a
        // single part.
        ArrayList<String> parts = smsManager.divideMessage(message.getBody());
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Intent intent = new Intent().setComponent(new ComponentName(context, SENT_RECEIVER)).putExtra("id", message.getId());
            // All parts use the message id as request code and carry equal intents, so they
            // resolve to the same PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
            sentIntents.add(PendingIntent.getBroadcast(context, (int) message.getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // A null service centre uses the SIM's default, and the null delivery list means no
        // delivery reports are asked for on a resend.
        smsManager.sendMultipartTextMessage(message.getAddress(), null, parts, sentIntents, null);
    }

    // What the receivers and the message notifications change, in the phone's store
    // and in Realm.

    /** The received messages of a thread that are neither read nor seen yet, oldest first. */
    public final RealmResults<Message> getUnreadUnseenMessages(long threadId) {
        RealmQuery<Message> messages = Realm.getDefaultInstance().where(Message.class);
        messages.equalTo("threadId", threadId);
        // Both flags must be false; a message that is read but not seen is left out.
        messages.equalTo("seen", Boolean.FALSE);
        messages.equalTo("read", Boolean.FALSE);
        messages.sort("date", Sort.ASCENDING);
        return messages.findAll();
    }

    /** The SMS left the phone: it moves to the sent box. */
    public final void markSent(long id) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
        // The Realm change is built from the found message, so nothing is built or written when no
        // message has the id.
        updateMessage(id, values, message -> new ItemStateTask(message, 2));
    }

    /** Sending the SMS failed with this result code: it moves to the failed box. */
    public final void markFailed(long id, int resultCode) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_FAILED);
        values.put(Telephony.Sms.ERROR_CODE, resultCode);
        updateMessage(id, values, message -> new ItemFlagTask(message, resultCode, 1));
    }

    /** The recipient's phone reported the SMS delivered; the app's copy also becomes read. */
    public final void markDelivered(long id) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.STATUS, Telephony.Sms.STATUS_COMPLETE);
        // DATE_SENT is overwritten with the moment the delivery report arrived.
        values.put(Telephony.Sms.DATE_SENT, System.currentTimeMillis());
        updateMessage(id, values, message -> new ItemStateTask(message, 0));
    }

    /**
     * The network reported that the SMS could not be delivered, with this result code; the app's
     * copy also takes the time of the report and becomes read.
     */
    public final void markDeliveryFailed(long id, int resultCode) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.STATUS, Telephony.Sms.STATUS_FAILED);
        values.put(Telephony.Sms.ERROR_CODE, resultCode);
        updateMessage(id, values, message -> new ItemFlagTask(message, resultCode, 0));
    }

    /** The SMS goes back to the outbox while it is sent again. */
    public final void markSending(long id) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        updateMessage(id, values, message -> new ItemStateTask(message, 1));
    }

    /** The messages of the thread that are not seen yet become seen (their notification was dismissed). */
    public final void markSeen(long threadId) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.TextBasedSmsColumns.SEEN, 1);
        String[] args = {String.valueOf(threadId)};
        // Only rows still unseen are updated, in both the SMS and the MMS tables, with the thread
        // id bound as a selection argument.
        context.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND seen = 0", args);
        context.getContentResolver().update(Telephony.Mms.CONTENT_URI, values, "thread_id = ? AND seen = 0", args);
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Message> messages = realm.where(Message.class);
        messages.equalTo("threadId", threadId);
        messages.equalTo("seen", Boolean.FALSE);
        // The results are queried before the transaction and handed to it with kind 8. The same
        // class serves markRead with 11 and deleteMessages with 10.
        realm.executeTransaction(new ThreadUpdateTransaction(messages.findAll(), 8));
        realm.close();
    }

    /** The messages of these threads that are unread become read and seen. */
    public final void markRead(long... threadIds) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.TextBasedSmsColumns.READ, 1);
        values.put(Telephony.TextBasedSmsColumns.SEEN, 1);
        Realm realm = Realm.getDefaultInstance();
        // One Realm serves every thread, each in its own transaction; an empty threadIds array
        // updates nothing.
        for (long threadId : threadIds) {
            String[] args = {String.valueOf(threadId)};
            // Rows with either flag unset get both set, so a row that is read but unseen also
            // becomes seen.
            context.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND (read = 0 OR seen = 0)", args);
            context.getContentResolver().update(Telephony.Mms.CONTENT_URI, values, "thread_id = ? AND (read = 0 OR seen = 0)", args);
            RealmQuery<Message> messages = realm.where(Message.class);
            messages.equalTo("threadId", threadId);
            messages.beginGroup();
            messages.equalTo("read", Boolean.FALSE);
            messages.or();
            messages.equalTo("seen", Boolean.FALSE);
            messages.endGroup();
            realm.executeTransaction(new ThreadUpdateTransaction(messages.findAll(), 11));
        }
        realm.close();
    }

    /** Deletes the messages from the phone's store and from Realm. */
    public final void deleteMessages(long... messageIds) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Message> messages = realm.where(Message.class);
        Long[] ids = new Long[messageIds.length];
        for (int i = 0; i < messageIds.length; i++) {
            ids[i] = messageIds[i];
        }
        messages.in("id", ids);
        RealmResults<Message> results = messages.findAll();
        List<android.net.Uri> uris = new ArrayList<>();
        // The provider URIs are copied out first, because the Realm objects cannot be read once
        // the transaction has run and the realm is closed.
        for (Message message : results) {
            uris.add(message.getUri());
        }
        realm.executeTransaction(new ThreadUpdateTransaction(results, 10));
        realm.close();
        for (android.net.Uri uri : uris) {
            // Provider rows are deleted after the Realm side, one call per URI.
            context.getContentResolver().delete(uri, null, null);
        }
    }

    /** The ids of the messages older than this many days, by thread id. */
    public final java.util.Map<Long, List<Long>> collectOlderThan(int maxAgeDays) {
        // For maxAgeDays 30 the cutoff is now minus 2,592,000,000 ms, and only dates strictly
        // before it are collected. For 0, every message dated before now is collected.
        long before = System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(maxAgeDays);
        RealmQuery<Message> messages = Realm.getDefaultInstance().where(Message.class);
        messages.lessThan("date", before);
        // LinkedHashMap keeps threads in the order first met, and that order follows the unsorted
        // Realm results.
        java.util.Map<Long, List<Long>> expired = new java.util.LinkedHashMap<>();
        for (Message message : messages.findAll()) {
            List<Long> ids = expired.get(message.getThreadId());
            if (ids == null) {
                ids = new ArrayList<>();
                expired.put(message.getThreadId(), ids);
            }
            ids.add(message.getId());
        }
        return expired;
    }

    /** The receiver that the platform tells of a delivered SMS. */
    static final String DELIVERED_RECEIVER = "com.jalrifen.formessenger.messages.datasea.receiver.SmsDeliveredReceiverSea";

    /** Stores a received SMS in the phone's inbox and in Realm; returns the stored message. */
    public final Message insertReceivedSms(int subId, String address, String body, long sentTime) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        // DATE records when the SMS was stored here, while DATE_SENT keeps the sender's time
        // passed in.
        values.put(Telephony.Sms.DATE, System.currentTimeMillis());
        values.put(Telephony.Sms.DATE_SENT, sentTime);
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subId);
        android.net.Uri uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        // When the provider returns no URI, nothing reaches Realm and null is returned.
        return uri != null ? syncRepository.syncMessage(uri) : null;
    }

    /**
     * Stores an SMS about to be sent in Realm, then in the phone's outbox, whose id becomes its
     * content id; returns the stored message.
     */
    public final Message insertSentSms(int subId, long threadId, String address, String body, long date) {
        Message message = new Message();
        message.setId(keys.nextId());
        message.setThreadId(threadId);
        message.setAddress(address);
        message.setBody(body);
        message.setDate(date);
        message.setSubId(subId);
        message.setType("sms");
        message.setBoxId(Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        message.setRead(true);
        message.setSeen(true);
        Realm realm = Realm.getDefaultInstance();
        // The transaction task fills managed, whose element is returned at the end when the
        // provider insert gives no URI.
        Ref.ObjectRef managed = new Ref.ObjectRef();
        realm.executeTransaction(new ResultAssignTask(managed, realm, message, 1));
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        values.put(Telephony.Sms.READ, 1);
        values.put(Telephony.Sms.SEEN, 1);
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subId);
        // A zero thread id is left out, so the provider assigns the thread itself.
        if (threadId != 0L) {
            values.put(Telephony.Sms.THREAD_ID, threadId);
        }
        android.net.Uri uri = context.getContentResolver().insert(Telephony.Sms.Outbox.CONTENT_URI, values);
        if (uri != null) {
            // The message may have been deleted meanwhile: the task skips it then.
            realm.executeTransaction(new ItemUpdateTask(managed, android.content.ContentUris.parseId(uri), 1));
        }
        realm.close();
        // The sync fills in the thread that the phone's store gave it and the conversation's last message.
        return uri != null ? syncRepository.syncMessage(uri) : (Message) managed.element;
    }

    /**
     * Sends a stored SMS from its SIM, in as many parts as it needs; the sent receiver learns the
     * outcome with the message's id, and so does the delivered receiver when a report is asked for.
     */
    public final void sendSms(Message message, boolean deliveryReport) {
        SmsManager smsManager = smsManager(message);
        ArrayList<String> parts = smsManager.divideMessage(message.getBody());
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        ArrayList<PendingIntent> deliveredIntents = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Intent sent = new Intent().setComponent(new ComponentName(context, SENT_RECEIVER)).putExtra("id", message.getId());
            sentIntents.add(PendingIntent.getBroadcast(context, (int) message.getId(), sent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Intent delivered = new Intent().setComponent(new ComponentName(context, DELIVERED_RECEIVER)).putExtra("id", message.getId());
            // Delivery intents get one slot per part, null when no report is wanted, so the list
            // always matches parts in length.
            deliveredIntents.add(deliveryReport ? PendingIntent.getBroadcast(context, (int) message.getId(), delivered,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null);
        }
        smsManager.sendMultipartTextMessage(message.getAddress(), null, parts, sentIntents, deliveredIntents);
    }

    /** The SmsManager of the message's SIM; a message that names none (-1) goes from the phone's SIM for SMS. */
    private static SmsManager smsManager(Message message) {
        return SmsManager.getSmsManagerForSubscriptionId(message.getSubId() != -1
                ? message.getSubId() : android.telephony.SubscriptionManager.getDefaultSmsSubscriptionId());
    }

    /** Writes the values to the message's row in the phone's store and runs the change of it in Realm. */
    private void updateMessage(long id, android.content.ContentValues values, java.util.function.Function<Message, Realm.Transaction> change) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Message> query = realm.where(Message.class);
        query.equalTo("id", id);
        Message message = query.findFirst();
        // An unknown id writes to neither store, and the realm is still closed below.
        if (message != null) {
            context.getContentResolver().update(message.getUri(), values, null, null);
            realm.executeTransaction(change.apply(message));
        }
        realm.close();
    }
}
