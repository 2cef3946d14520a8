/*
 * Queries the phone numbers of the contacts store with a fixed projection and turns each row into
 * a Contact that holds one PhoneNumber. Callers take the cursor from getContactsCursor, move it to
 * a row and pass it to map. map reads columns by position, so it needs a cursor built with
 * PROJECTION in this order. map never merges rows that share a lookup key, and it neither moves
 * nor closes the cursor.
 */
package app.mapper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.mappers.Mapper;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import model.Contact;
import model.PhoneNumber;

/**
 * Reads the phone numbers of the phone's contacts store (ContactsContract.CommonDataKinds.Phone).
 * Each row gives a contact with that one number; the rows of one contact share its lookup key.
 */
public final class CursorToContact implements Mapper<Cursor, Contact> {
    public static final Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    /**
     * The order here fixes the indexes that map reads: 0 id, 1 lookup key, 2 number, 3 type, 4
     * label, 5 name, 6 photo, 7 starred, 8 super primary.
     */
    public static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.STARRED,
            ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY
    };

    public final Context context;

    public CursorToContact(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The phone numbers of all contacts, or null when the store can't be read. */
    public Cursor getContactsCursor() {
        return context.getContentResolver().query(URI, PROJECTION, null, null, null);
    }

    @Override
    public Contact map(Cursor cursor) {
        Contact contact = new Contact();
        // Null strings become empty, except the photo URI, which may stay null.
        String lookupKey = cursor.getString(1);
        contact.setLookupKey(lookupKey != null ? lookupKey : "");
        String name = cursor.getString(5);
        contact.setName(name != null ? name : "");
        contact.setPhotoUri(cursor.getString(6));
        contact.setStarred(cursor.getInt(7) != 0);
        // Stamps the time of this read in milliseconds, not a time taken from the store.
        contact.setLastUpdate(System.currentTimeMillis());
        PhoneNumber number = new PhoneNumber();
        number.setId(cursor.getLong(0));
        String address = cursor.getString(2);
        number.setAddress(address != null ? address : "");
        // A null type reads as TYPE_OTHER, so getTypeLabel always gets a type. The custom label in
        // column 4 only matters when the type is TYPE_CUSTOM.
        int type = cursor.isNull(3) ? ContactsContract.CommonDataKinds.Phone.TYPE_OTHER : cursor.getInt(3);
        CharSequence label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, cursor.getString(4));
        number.setType(label != null ? label.toString() : "");
        number.setDefault(cursor.getInt(8) != 0);
        RealmList<PhoneNumber> numbers = new RealmList<>();
        numbers.add(number);
        contact.setNumbers(numbers);
        return contact;
    }
}
