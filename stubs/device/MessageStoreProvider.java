/*
 * Stand-in for the device's SMS/MMS store (Android's telephony provider), which Robolectric does not
 * have. It serves the authorities "sms", "mms" and "mms-sms" from an SQLite database with the columns
 * of android.provider.Telephony, and keeps the threads and canonical addresses as the real store does.
 * The host (tests, the run command) registers it and fills it through ordinary inserts.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageStoreProvider extends ContentProvider {
    private static final List<String> SMS_BOXES = Arrays.asList("all", "inbox", "sent", "draft", "outbox", "failed", "queued");
    private static final List<String> MMS_BOXES = Arrays.asList("all", "inbox", "sent", "drafts", "outbox");

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory, so messages and threads last only as long as
        // this provider instance; the device's store is on disk.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, person INTEGER,"
                        + " date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                        + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                        + " service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
                        + " creator TEXT)");
                db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                        + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, m_id TEXT,"
                        + " sub TEXT, sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
                        + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT,"
                        + " retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER,"
                        + " resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                        + " text_only INTEGER DEFAULT 0, creator TEXT)");
                db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT,"
                        + " name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT, _data TEXT, text TEXT)");
                db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER,"
                        + " address TEXT, type INTEGER, charset INTEGER)");
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                        + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
                        + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0, error INTEGER DEFAULT 0,"
                        + " has_attachment INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE pending_msgs (_id INTEGER PRIMARY KEY AUTOINCREMENT, proto_type INTEGER, msg_id INTEGER,"
                        + " msg_type INTEGER, err_type INTEGER, err_code INTEGER, retry_index INTEGER, due_time INTEGER,"
                        + " pending_sub_id INTEGER, last_try INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** The table, the row id and the extra selection that a uri names. */
    private static final class Target {
        String table;
        String where;
        List<String> args = new ArrayList<>();
        ContentValues defaults = new ContentValues();
    }

    private Target target(Uri uri) {
        Target t = new Target();
        List<String> segments = uri.getPathSegments();
        String first = segments.isEmpty() ? "" : segments.get(0);
        switch (uri.getAuthority()) {
            case "sms":
                t.table = "sms";
                if (SMS_BOXES.contains(first) && !first.equals("all")) {
                    int type = SMS_BOXES.indexOf(first);
                    t.where = "type = " + type;
                    t.defaults.put("type", type);
                    segments = segments.subList(1, segments.size());
                }
                if (!segments.isEmpty() && TextUtils.isDigitsOnly(segments.get(0))) {
                    t.where = and(t.where, "_id = " + segments.get(0));
                }
                return t;
            case "mms":
                if (first.equals("part")) {
                    t.table = "part";
                    if (segments.size() > 1) {
                        t.where = "_id = " + Long.parseLong(segments.get(1));
                    }
                    return t;
                }
                if (MMS_BOXES.contains(first) && !first.equals("all")) {
                    int box = MMS_BOXES.indexOf(first);
                    t.where = "msg_box = " + box;
                    t.defaults.put("msg_box", box);
                    segments = segments.subList(1, segments.size());
                }
                t.table = "pdu";
                if (!segments.isEmpty() && TextUtils.isDigitsOnly(segments.get(0))) {
                    String id = segments.get(0);
                    if (segments.size() > 1 && (segments.get(1).equals("part") || segments.get(1).equals("addr"))) {
                        boolean part = segments.get(1).equals("part");
                        t.table = part ? "part" : "addr";
                        t.where = (part ? "mid = " : "msg_id = ") + id;
                        t.defaults.put(part ? "mid" : "msg_id", Long.parseLong(id));
                    } else {
                        t.where = and(t.where, "_id = " + id);
                    }
                }
                return t;
            default:
                if (first.equals("canonical-addresses") || first.equals("canonical-address")) {
                    t.table = "canonical_addresses";
                    if (segments.size() > 1) {
                        t.where = "_id = " + Long.parseLong(segments.get(1));
                    }
                } else if (first.equals("pending")) {
                    t.table = "pending_msgs";
                } else if (first.equals("conversations") && segments.size() > 1) {
                    t.table = "messages";
                    t.where = "thread_id = " + Long.parseLong(segments.get(1));
                } else {
                    t.table = "threads";
                    if (segments.size() > 1 && TextUtils.isDigitsOnly(segments.get(1))) {
                        t.where = "_id = " + segments.get(1);
                    }
                }
                return t;
        }
    }

    private static String and(String a, String b) {
        if (TextUtils.isEmpty(a)) return b;
        if (TextUtils.isEmpty(b)) return a;
        return "(" + a + ") AND (" + b + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if ("mms-sms".equals(uri.getAuthority()) && uri.getPathSegments().size() > 0
                && uri.getPathSegments().get(0).equals("threadID")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {threadId(uri.getQueryParameters("recipient"))});
            return cursor;
        }
        Target t = target(uri);
        String table = t.table;
        if (table.equals("messages")) {
            // Conversation messages here have only these columns, with no address or body on MMS
            // rows, so asking for another column such as m_type or ct_t fails; the device's
            // conversation query serves those.
            table = "(SELECT _id, thread_id, address, body, date, date_sent, read, seen, type, status, sub_id, NULL AS msg_box,"
                    + " 'sms' AS transport_type FROM sms UNION ALL SELECT _id, thread_id, NULL, NULL, date * 1000, date_sent,"
                    + " read, seen, NULL, st, sub_id, msg_box, 'mms' FROM pdu)";
        }
        Cursor cursor = db.query(table, projection, and(t.where, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        ContentValues row = new ContentValues(t.defaults);
        if (values != null) row.putAll(values);
        if (t.table.equals("sms")) {
            if (!row.containsKey("date")) row.put("date", System.currentTimeMillis());
            if (!row.containsKey("thread_id") || row.getAsLong("thread_id") <= 0) {
                // The address is split at spaces into recipients, so 555 777 gives a two-recipient
                // thread; the device's SMS provider takes the whole address as one recipient.
                row.put("thread_id", threadId(Arrays.asList(TextUtils.split(String.valueOf(row.getAsString("address")), " "))));
            }
        } else if (t.table.equals("pdu")) {
            if (!row.containsKey("date")) row.put("date", System.currentTimeMillis() / 1000);
        } else if (t.table.equals("canonical_addresses") || t.table.equals("threads")) {
            throw new UnsupportedOperationException("Read-only: " + uri);
        }
        long id = db.insert(t.table, null, row);
        if (t.table.equals("sms") || t.table.equals("pdu")) {
            updateThread(threadOf(t.table, id));
        } else if (t.table.equals("addr")) {
            assignMmsThread(row.getAsLong("msg_id"));
        }
        notifyChange(uri);
        Uri base = uri.getAuthority().equals("mms") && t.table.equals("part") ? Uri.parse("content://mms/part") : uri;
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = target(uri);
        // Updating a conversation uri throws here, while the device's provider applies the values
        // to that thread's messages, as when marking it read.
        if (t.table.equals("threads") || t.table.equals("messages")) {
            throw new UnsupportedOperationException("Read-only: " + uri);
        }
        List<Long> threads = threadsOf(t.table, and(t.where, selection), selectionArgs);
        int count = db.update(t.table, values, and(t.where, selection), selectionArgs);
        threads.addAll(threadsOf(t.table, and(t.where, selection), selectionArgs));
        for (long thread : threads) updateThread(thread);
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = target(uri);
        int count;
        if (t.table.equals("messages")) {
            // content://mms-sms/conversations/ID: as on the device, the thread goes with its messages.
            t.table = "threads";
            t.where = t.where.replace("thread_id", "_id");
        }
        if (t.table.equals("threads")) {
            String where = and(t.where, selection);
            List<Long> ids = new ArrayList<>();
            try (Cursor c = db.query("threads", new String[] {"_id"}, where, selectionArgs, null, null, null)) {
                while (c.moveToNext()) ids.add(c.getLong(0));
            }
            count = 0;
            for (long id : ids) {
                count += db.delete("sms", "thread_id = " + id, null);
                count += db.delete("pdu", "thread_id = " + id, null);
                db.delete("threads", "_id = " + id, null);
            }
        } else {
            List<Long> threads = threadsOf(t.table, and(t.where, selection), selectionArgs);
            count = db.delete(t.table, and(t.where, selection), selectionArgs);
            for (long thread : threads) updateThread(thread);
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // The device's providers give a MIME type per uri; this stub gives null.
        return null;
    }

    /** Parts keep their data in the file that _data names, as on the device. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = target(uri);
        if (!t.table.equals("part") || t.where == null) throw new FileNotFoundException(uri.toString());
        String path = null;
        long id = Long.parseLong(uri.getLastPathSegment());
        try (Cursor c = db.query("part", new String[] {"_data"}, "_id = " + id, null, null, null, null)) {
            if (c.moveToFirst()) path = c.getString(0);
        }
        if (path == null) {
            File dir = new File(getContext().getFilesDir(), "parts");
            dir.mkdirs();
            path = new File(dir, "part_" + id).getPath();
            ContentValues values = new ContentValues();
            values.put("_data", path);
            db.update("part", values, "_id = " + id, null);
        }
        int flags = mode.contains("w") ? ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_TRUNCATE : ParcelFileDescriptor.MODE_READ_ONLY;
        return StoreFileDescriptor.of(new File(path), flags);
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms/"), null);
    }

    /** The thread of these recipients, created with their canonical addresses when none exists. */
    private long threadId(List<String> recipients) {
        List<Long> ids = new ArrayList<>();
        for (String recipient : recipients) {
            if (TextUtils.isEmpty(recipient)) continue;
            long id = -1;
            try (Cursor c = db.query("canonical_addresses", new String[] {"_id", "address"}, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    if (PhoneNumberUtils.compare(c.getString(1), recipient) || c.getString(1).equalsIgnoreCase(recipient)) {
                        id = c.getLong(0);
                        break;
                    }
                }
            }
            if (id < 0) {
                ContentValues values = new ContentValues();
                values.put("address", recipient);
                id = db.insert("canonical_addresses", null, values);
            }
            if (!ids.contains(id)) ids.add(id);
        }
        ids.sort(null);
        String recipientIds = TextUtils.join(" ", ids);
        try (Cursor c = db.query("threads", new String[] {"_id"}, "recipient_ids = ?", new String[] {recipientIds}, null, null, null)) {
            if (c.moveToFirst()) return c.getLong(0);
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds);
        values.put("type", ids.size() > 1 ? 1 : 0);
        return db.insert("threads", null, values);
    }

    /** An MMS takes the thread of its addresses once they are stored, unless it has one. */
    private void assignMmsThread(Long messageId) {
        if (messageId == null) return;
        try (Cursor c = db.query("pdu", new String[] {"thread_id"}, "_id = " + messageId, null, null, null, null)) {
            if (!c.moveToFirst() || c.getLong(0) > 0) return;
        }
        List<String> addresses = new ArrayList<>();
        try (Cursor c = db.query("addr", new String[] {"address"}, "msg_id = " + messageId + " AND address != 'insert-address-token'", null, null, null, null)) {
            while (c.moveToNext()) addresses.add(c.getString(0));
        }
        ContentValues values = new ContentValues();
        values.put("thread_id", threadId(addresses));
        db.update("pdu", values, "_id = " + messageId, null);
        updateThread(values.getAsLong("thread_id"));
    }

    private long threadOf(String table, long id) {
        try (Cursor c = db.query(table, new String[] {"thread_id"}, "_id = " + id, null, null, null, null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    private List<Long> threadsOf(String table, String where, String[] args) {
        List<Long> threads = new ArrayList<>();
        if (!table.equals("sms") && !table.equals("pdu")) return threads;
        try (Cursor c = db.query(table, new String[] {"DISTINCT thread_id"}, where, args, null, null, null)) {
            while (c.moveToNext()) threads.add(c.getLong(0));
        }
        return threads;
    }

    /** Date, count, snippet and read state of a thread follow its messages. */
    private void updateThread(long thread) {
        if (thread <= 0) return;
        // Only date, snippet, message_count and read follow the messages here. has_attachment and
        // error keep their defaults, though on the device they change with MMS attachments and
        // failed sends.
        ContentValues values = new ContentValues();
        try (Cursor c = db.rawQuery("SELECT date, body, read FROM (SELECT date, body, read FROM sms WHERE thread_id = ?"
                + " UNION ALL SELECT date * 1000, sub, read FROM pdu WHERE thread_id = ?) ORDER BY date DESC",
                new String[] {String.valueOf(thread), String.valueOf(thread)})) {
            int unread = 0;
            while (c.moveToNext()) {
                if (c.isFirst()) {
                    values.put("date", c.getLong(0));
                    values.put("snippet", c.getString(1));
                }
                if (c.getInt(2) == 0) unread++;
            }
            values.put("message_count", c.getCount());
            values.put("read", unread == 0 ? 1 : 0);
        }
        // A thread whose messages are all gone stays here with a message_count of 0; the device's
        // provider deletes such a thread.
        db.update("threads", values, "_id = " + thread, null);
    }
}
