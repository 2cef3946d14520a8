/*
 * Stand-in for the device's contacts store (Android's contacts provider, authority
 * "com.android.contacts"), which Robolectric does not have. It keeps contacts and their phone numbers
 * in SQLite and serves the contacts, the phones (data/phones) and the phone lookup with the columns of
 * android.provider.ContactsContract. The host adds a contact by inserting a display_name and a number
 * (data1, with type data2 and label data3) into data/phones.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsStoreProvider extends ContentProvider {
    /**
     * Each contact here has one raw contact with the same id, so raw_contact_id equals contact_id.
     * display_name_alt repeats display_name and is_super_primary repeats is_primary, where the
     * device keeps them as separate values.
     */
    private static final String PHONES = "(SELECT phones._id AS _id, contact_id, contact_id AS raw_contact_id, lookup,"
            + " display_name, display_name AS display_name_alt, photo_uri, photo_thumb_uri, starred, data1, data2, data3,"
            + " data4, is_primary, is_primary AS is_super_primary, 'vnd.android.cursor.item/phone_v2' AS mimetype,"
            + " last_time_contacted, times_contacted FROM phones JOIN contacts ON contacts._id = contact_id)";
    private static final String CONTACTS = "(SELECT _id, lookup, display_name, display_name AS display_name_alt, photo_uri,"
            + " photo_thumb_uri, starred, last_time_contacted, times_contacted,"
            + " (SELECT COUNT(*) > 0 FROM phones WHERE contact_id = contacts._id) AS has_phone_number FROM contacts)";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // With a null name the database lives in memory, so contacts last only as long as this
        // provider instance, unlike the device's store on disk.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT, display_name TEXT,"
                        + " photo_uri TEXT, photo_thumb_uri TEXT, starred INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0,"
                        + " times_contacted INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, data1 TEXT,"
                        + " data2 INTEGER DEFAULT 2, data3 TEXT, data4 TEXT, is_primary INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        String first = segments.isEmpty() ? "" : segments.get(0);
        String table;
        String where = selection;
        String[] args = selectionArgs;
        if (first.equals("phone_lookup") && segments.size() > 1) {
            // The numbers that PhoneNumberUtils takes for the same as the one looked up.
            List<String> ids = new ArrayList<>();
            try (Cursor c = db.query("phones", new String[] {"_id", "data1"}, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    if (PhoneNumberUtils.compare(c.getString(1), segments.get(1))) ids.add(c.getString(0));
                }
            }
            table = "(SELECT contact_id AS _id, lookup, display_name, photo_uri, photo_thumb_uri, starred, data1 AS number,"
                    + " data2 AS type, data3 AS label, data4 AS normalized_number FROM " + PHONES + " WHERE _id IN ("
                    + String.join(",", ids) + "))";
        } else if (first.equals("data") || first.equals("raw_contact_entities")) {
            table = PHONES;
            // The filter here matches any part of the name or the number, so filter/nn finds Ann;
            // the device matches names by the start of their words.
            if (segments.size() > 2 && segments.get(1).equals("phones") && segments.get(2).equals("filter")) {
                where = and(where, "display_name LIKE ? OR data1 LIKE ?");
                String like = "%" + (segments.size() > 3 ? segments.get(3) : "") + "%";
                args = concat(args, like, like);
            } else if (segments.size() > 2) {
                where = and(where, "_id = " + Long.parseLong(segments.get(2)));
            }
        } else {
            // Any other path, raw_contacts among them, is served from the contacts view here.
            table = CONTACTS;
            if (segments.size() > 1 && segments.get(1).equals("lookup") && segments.size() > 2) {
                where = and(where, "lookup = ?");
                args = concat(args, segments.get(2));
            } else if (segments.size() > 1 && android.text.TextUtils.isDigitsOnly(segments.get(1))) {
                where = and(where, "_id = " + segments.get(1));
            }
        }
        Cursor cursor = db.query(table, projection, where, args, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** Adds a phone number, and its contact when the display name is new. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString("display_name");
        long contactId = -1;
        try (Cursor c = db.query("contacts", new String[] {"_id"}, "display_name = ?", new String[] {String.valueOf(name)}, null, null, null)) {
            if (c.moveToFirst()) contactId = c.getLong(0);
        }
        if (contactId < 0) {
            ContentValues contact = new ContentValues();
            contact.put("display_name", name);
            for (String key : new String[] {"photo_uri", "photo_thumb_uri", "starred", "last_time_contacted", "times_contacted"}) {
                if (values.containsKey(key)) contact.put(key, values.getAsString(key));
            }
            contactId = db.insert("contacts", null, contact);
            contact.clear();
            contact.put("lookup", values.containsKey("lookup") ? values.getAsString("lookup") : "lookup" + contactId);
            db.update("contacts", contact, "_id = " + contactId, null);
        }
        ContentValues phone = new ContentValues();
        phone.put("contact_id", contactId);
        for (String key : new String[] {"data1", "data2", "data3", "is_primary"}) {
            if (values.containsKey(key)) phone.put(key, values.getAsString(key));
        }
        phone.put("data4", PhoneNumberUtils.normalizeNumber(String.valueOf(values.getAsString("data1"))));
        long id = db.insert("phones", null, phone);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Whatever the uri, this stub updates its contacts table and nothing else.
        int count = db.update("contacts", values, selection, selectionArgs);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete("contacts", selection, selectionArgs);
        db.delete("phones", "contact_id NOT IN (SELECT _id FROM contacts)", null);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * A contact's card (contacts/as_vcard/LOOKUP, ContactsContract.Contacts.CONTENT_VCARD_URI): a
     * vCard 3.0 of its name and numbers.
     */
    @Override
    public android.content.res.AssetFileDescriptor openAssetFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || !segments.get(1).equals("as_vcard")) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        StringBuilder card = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT display_name, data1 FROM " + PHONES + " WHERE lookup = ?", new String[] {segments.get(2)})) {
            while (c.moveToNext()) {
                if (card.length() == 0) card.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(c.getString(0)).append("\r\n");
                card.append("TEL:").append(c.getString(1)).append("\r\n");
            }
        }
        if (card.length() == 0) throw new java.io.FileNotFoundException(uri.toString());
        card.append("END:VCARD\r\n");
        try {
            java.io.File file = java.io.File.createTempFile("contact", ".vcf", getContext().getCacheDir());
            java.nio.file.Files.write(file.toPath(), card.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new android.content.res.AssetFileDescriptor(StoreFileDescriptor.of(file,
                    android.os.ParcelFileDescriptor.MODE_READ_ONLY), 0, android.content.res.AssetFileDescriptor.UNKNOWN_LENGTH);
        } catch (java.io.IOException e) {
            throw new java.io.FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        // The device's provider gives each uri a MIME type; this stub gives null for all.
        return null;
    }

    private static String and(String a, String b) {
        if (a == null || a.isEmpty()) return b;
        return "(" + a + ") AND (" + b + ")";
    }

    private static String[] concat(String[] args, String... more) {
        List<String> all = new ArrayList<>();
        if (args != null) all.addAll(java.util.Arrays.asList(args));
        all.addAll(java.util.Arrays.asList(more));
        return all.toArray(new String[0]);
    }
}
