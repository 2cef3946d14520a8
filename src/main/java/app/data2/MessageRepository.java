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
    public final IdGenerator keys;
    public final PhoneNumberChecker phoneNumberUtils;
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
        if (name == null || name.isEmpty() || name.contains("/")) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part.getType());
            name = "part_" + part.getId() + (extension != null ? "." + extension : "");
        }
        File directory = new File(context.getCacheDir(), "parts");
        directory.mkdirs();
        File file = new File(directory, name);
        try (InputStream input = context.getContentResolver().openInputStream(part.getUri());
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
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
        SmsManager smsManager = message.getSubId() != -1
                ? SmsManager.getSmsManagerForSubscriptionId(message.getSubId())
                : SmsManager.getDefault();
        ArrayList<String> parts = smsManager.divideMessage(message.getBody());
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Intent intent = new Intent().setComponent(new ComponentName(context, SENT_RECEIVER)).putExtra("id", message.getId());
            sentIntents.add(PendingIntent.getBroadcast(context, (int) message.getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        smsManager.sendMultipartTextMessage(message.getAddress(), null, parts, sentIntents, null);
    }
}
