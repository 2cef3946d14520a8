/*
 * A Realm record of one SMS or MMS, with the columns of both kinds side by side; type decides
 * which ones matter. The derived getters branch on type. getUri, isOutgoing, isSending and
 * isFailedMessage compare boxId and errorType with the matching Telephony constants. getText
 * returns the body or joins the MMS text parts, and getSummary and hasContent build on getText.
 * compareSender and canGroup decide whether two messages share a sender and fall within the time
 * window.
 */
package model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A stored SMS or MMS. The id is the app's own key; contentId is the row's _id in the phone's store
 * (content://sms or content://mms), and type says which of the two it is ("sms" or "mms"). boxId is
 * the store's folder: Sms.type for an SMS, Mms.msg_box for an MMS.
 */
public class Message extends RealmObject {
    /** Messages of one sender this close in time are shown as one group. */
    private static final long GROUP_WINDOW = TimeUnit.MINUTES.toMillis(10);

    @PrimaryKey
    private long id;
    /**
     * threadId ties the message to its thread and is indexed for queries by thread.
     */
    @Index
    private long threadId;
    private long contentId;
    private String address = "";
    private int boxId;
    private String type = "";
    private long date;
    private long dateSent;
    private boolean seen;
    private boolean read;
    private boolean locked;
    /**
     * subId starts at -1. compareSender compares it as it is, so two messages that both hold -1
     * count as the same subscription.
     */
    private int subId = -1;

    // SMS columns
    private String body = "";
    private int errorCode;
    /**
     * Starts at STATUS_NONE because the int default 0 equals STATUS_COMPLETE, which would make an
     * SMS that never got a report look delivered.
     */
    private int deliveryStatus = Telephony.Sms.STATUS_NONE;

    // MMS columns
    private String subject = "";
    private int messageType;
    private int messageSize;
    private int mmsStatus;
    private int errorType;
    /**
     * Starts empty, so getText, hasContent and the loops over parts never meet a null list.
     */
    private RealmList<MmsPart> parts = new RealmList<>();

    public Message() {
    }

    /** Realm's accessor of the id, which some callers use directly. */
    public long realmGet$id() {
        return id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    public int getMmsStatus() {
        return mmsStatus;
    }

    public void setMmsStatus(int mmsStatus) {
        this.mmsStatus = mmsStatus;
    }

    /** The error type of a pending MMS (MmsSms.PendingMessages.ERROR_TYPE). */
    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public RealmList<MmsPart> getParts() {
        return parts;
    }

    public void setParts(RealmList<MmsPart> parts) {
        this.parts = parts;
    }

    public boolean isSms() {
        return "sms".equals(type);
    }

    public boolean isMms() {
        return "mms".equals(type);
    }

    /** The message's row in the phone's store. */
    public Uri getUri() {
        Uri base = isMms() ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        return ContentUris.withAppendedId(base, contentId);
    }

    /** True for a message the user sent or is sending, false for a received one. */
    public boolean isOutgoing() {
        // Only the inbox and the all box count as received, so sent, draft, outbox, queued and
        // failed all count as outgoing. An SMS whose boxId is still 0 (MESSAGE_TYPE_ALL) reads as
        // received.
        if (isMms()) {
            return boxId != Telephony.Mms.MESSAGE_BOX_INBOX && boxId != Telephony.Mms.MESSAGE_BOX_ALL;
        }
        return boxId != Telephony.Sms.MESSAGE_TYPE_INBOX && boxId != Telephony.Sms.MESSAGE_TYPE_ALL;
    }

    /** True while the message waits in the outbox or queue to be sent. */
    public boolean isSending() {
        // The failure check runs first, so an MMS still in the outbox whose errorType is permanent
        // reads as failed, not as sending.
        if (isFailedMessage()) {
            return false;
        }
        if (isMms()) {
            return boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX;
        }
        // An SMS counts as sending only in the outbox and queued boxes; a sent or draft SMS is not
        // sending.
        return boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED;
    }

    /** True when sending the message failed for good. */
    public boolean isFailedMessage() {
        if (isMms()) {
            // Error types at or above ERR_TYPE_GENERIC_PERMANENT are the permanent ones. Lower,
            // transient types leave the MMS not failed, so it can still read as sending.
            return errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT;
        }
        // An SMS fails only by sitting in the failed box; errorCode plays no part here.
        return boxId == Telephony.Sms.MESSAGE_TYPE_FAILED;
    }

    /** The text: the body of an SMS, the text parts of an MMS joined by new lines. */
    public String getText() {
        if (isSms()) {
            // An SMS returns its body as it is and never reads parts.
            return body;
        }
        List<String> texts = new ArrayList<>();
        for (MmsPart part : parts) {
            // Only text/plain parts that have text count; images and other parts are skipped. An
            // MMS with no such part yields an empty string, not null.
            if ("text/plain".equals(part.getType()) && part.getText() != null) {
                texts.add(part.getText());
            }
        }
        return String.join("\n", texts);
    }

    /** The text that stands for the message in a list: its text, or else the MMS subject. */
    public String getSummary() {
        String text = getText();
        // Text made only of whitespace counts as empty, so such a message shows its subject
        // instead. With neither text nor subject, the summary is an empty string.
        if (text != null && !text.trim().isEmpty()) {
            return text;
        }
        return subject != null ? subject : "";
    }

    /** True when the message has text or any MMS part. */
    public boolean hasContent() {
        String text = getText();
        // An MMS holding only an image has blank text but a non-empty parts list, so it still
        // counts as having content.
        return (text != null && !text.trim().isEmpty()) || !parts.isEmpty();
    }

    /** True when both messages come from the same sender: the user, or the same address. */
    public boolean compareSender(Message other) {
        // Two outgoing messages match on the subscription alone, since the user sent both.
        if (isOutgoing() && other.isOutgoing()) {
            return subId == other.subId;
        }
        if (!isOutgoing() && !other.isOutgoing()) {
            // Two received messages need the same subscription and the exact same address string.
            // A received message and a sent one never match.
            return subId == other.subId && address.equals(other.address);
        }
        return false;
    }

    /** True when the other message follows this one from the same sender within the group window. */
    public boolean canGroup(Message other) {
        // The gap is measured both ways, so the order of the two messages does not matter. For
        // example, dates 1000 and 600999 differ by 599999 ms and group, but a gap of exactly
        // 600000 ms does not, because the test is strict.
        return compareSender(other) && Math.abs(other.date - date) < GROUP_WINDOW;
    }
}
