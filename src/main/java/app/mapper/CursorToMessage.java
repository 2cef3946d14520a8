/*
 * Turns rows of the telephony SMS and MMS providers into Message objects. map picks the MMS path
 * when the row has a msg_box column. mapSms reads columns by name with defaults. mapMms also turns
 * dates in seconds into milliseconds and runs two more queries per message: one for the address,
 * and one through CursorToPart for the parts. The getLong, getInt and getString helpers make
 * missing columns and null cells fall back to defaults instead of throwing. The cursor passed to
 * map must already sit on a row and is left open, while the queries made inside are closed here.
 */
package app.mapper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import app.mappers.Mapper;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import model.Message;
import model.MmsPart;

/**
 * Reads the messages of the phone's store into Messages: rows of content://sms, and rows of
 * content://mms with their sender or recipient (content://mms/ID/addr) and their parts. The
 * store's MMS dates are in seconds; the model keeps milliseconds for both kinds.
 */
public final class CursorToMessage implements Mapper<Cursor, Message> {
    /** The address type of an MMS sender (PduHeaders.FROM) and of its recipients (PduHeaders.TO). */
    private static final int ADDRESS_FROM = 137;
    private static final int ADDRESS_TO = 151;

    public final Context context;
    public final CursorToPart cursorToPart;

    public CursorToMessage(Context context, CursorToPart cursorToPart) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cursorToPart, "cursorToPart");
        this.context = context;
        this.cursorToPart = cursorToPart;
    }

    /** All SMS of the store, or null when it can't be read. */
    public Cursor getSmsCursor() {
        // Sorted newest first on the date column.
        return context.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, "date desc");
    }

    /** All MMS of the store, or null when it can't be read. */
    public Cursor getMmsCursor() {
        // MMS dates are in seconds, but the order is still newest first.
        return context.getContentResolver().query(Telephony.Mms.CONTENT_URI, null, null, null, "date desc");
    }

    /** The store's row of one message (content://sms/ID or content://mms/ID), or null. */
    public Cursor getMessageCursor(Uri uri) {
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /** Maps a row of the SMS store, or of the MMS store when it has an msg_box column. */
    @Override
    public Message map(Cursor cursor) {
        // Because the choice rests only on which columns the row has, a cursor from
        // getMessageCursor works for either kind.
        return cursor.getColumnIndex("msg_box") >= 0 ? mapMms(cursor) : mapSms(cursor);
    }

    public Message mapSms(Cursor cursor) {
        Message message = new Message();
        message.setType("sms");
        message.setContentId(getLong(cursor, "_id"));
        message.setThreadId(getLong(cursor, "thread_id"));
        String address = getString(cursor, "address");
        message.setAddress(address != null ? address : "");
        // The SMS type column holds the box, and a missing or null one counts as inbox.
        message.setBoxId(getInt(cursor, "type", Telephony.Sms.MESSAGE_TYPE_INBOX));
        message.setDate(getLong(cursor, "date"));
        message.setDateSent(getLong(cursor, "date_sent"));
        message.setRead(getInt(cursor, "read", 0) != 0);
        message.setSeen(getInt(cursor, "seen", 0) != 0);
        message.setLocked(getInt(cursor, "locked", 0) != 0);
        // -1 stands for no subscription id when the column is absent or null.
        message.setSubId(getInt(cursor, "sub_id", -1));
        String body = getString(cursor, "body");
        message.setBody(body != null ? body : "");
        message.setErrorCode(getInt(cursor, "error_code", 0));
        message.setDeliveryStatus(getInt(cursor, "status", Telephony.Sms.STATUS_NONE));
        return message;
    }

    public Message mapMms(Cursor cursor) {
        Message message = new Message();
        message.setType("mms");
        long id = getLong(cursor, "_id");
        message.setContentId(id);
        message.setThreadId(getLong(cursor, "thread_id"));
        int box = getInt(cursor, "msg_box", Telephony.Mms.MESSAGE_BOX_INBOX);
        message.setBoxId(box);
        // Multiplying by 1000 turns seconds into milliseconds, so 1700000000 becomes
        // 1700000000000. A missing date stays 0.
        message.setDate(getLong(cursor, "date") * 1000L);
        message.setDateSent(getLong(cursor, "date_sent") * 1000L);
        message.setRead(getInt(cursor, "read", 0) != 0);
        message.setSeen(getInt(cursor, "seen", 0) != 0);
        message.setLocked(getInt(cursor, "locked", 0) != 0);
        message.setSubId(getInt(cursor, "sub_id", -1));
        String subject = getString(cursor, "sub");
        message.setSubject(subject != null ? subject : "");
        message.setMessageType(getInt(cursor, "m_type", 0));
        message.setMessageSize(getInt(cursor, "m_size", 0));
        message.setMmsStatus(getInt(cursor, "st", 0));
        // Each of these calls runs its own provider query, so every MMS row costs two extra
        // queries.
        message.setAddress(mmsAddress(id, box));
        message.setParts(parts(id));
        return message;
    }

    /** The sender of a received MMS, or the first recipient of a sent one. */
    private String mmsAddress(long messageId, int box) {
        // Inbox and all-box messages read their FROM rows. Any other box, such as sent or outbox,
        // reads the TO rows, so a sent message gets its first usable recipient.
        int type = box == Telephony.Mms.MESSAGE_BOX_INBOX || box == Telephony.Mms.MESSAGE_BOX_ALL ? ADDRESS_FROM : ADDRESS_TO;
        Uri uri = Uri.parse("content://mms/" + messageId + "/addr");
        Cursor cursor = context.getContentResolver().query(uri, new String[] {"address", "type"}, "type = ?", new String[] {String.valueOf(type)}, null);
        if (cursor == null) {
            return "";
        }
        try {
            while (cursor.moveToNext()) {
                String address = cursor.getString(0);
                // The insert-address-token placeholder is skipped. If every row is null or the
                // placeholder, the result is an empty string.
                if (address != null && !address.equals("insert-address-token")) {
                    return address;
                }
            }
            return "";
        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the loop.
            cursor.close();
        }
    }

    private RealmList<MmsPart> parts(long messageId) {
        RealmList<MmsPart> parts = new RealmList<>();
        // A null cursor gives an empty list, never null.
        Cursor cursor = cursorToPart.getPartsCursor(messageId);
        if (cursor == null) {
            return parts;
        }
        try {
            while (cursor.moveToNext()) {
                parts.add(cursorToPart.map(cursor));
            }
        } finally {
            cursor.close();
        }
        return parts;
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column and a null cell both give 0, so a message without date_sent stores 0
        // there.
        return index >= 0 && !cursor.isNull(index) ? cursor.getLong(index) : 0L;
    }

    private static int getInt(Cursor cursor, String column, int fallback) {
        int index = cursor.getColumnIndex(column);
        // Same rule as getLong, but with a fallback the caller chooses, such as -1 for sub_id.
        return index >= 0 && !cursor.isNull(index) ? cursor.getInt(index) : fallback;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Unlike the numeric helpers, a null cell comes back as null, and callers turn it into an
        // empty string where the model needs one.
        return index >= 0 ? cursor.getString(index) : null;
    }
}
