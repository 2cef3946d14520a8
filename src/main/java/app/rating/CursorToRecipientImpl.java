/*
 * Reads canonical address rows into Recipient objects stamped with the time of mapping. The
 * recipient cursor returns every column of the table, in the provider's default order.
 */
package app.rating;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.mapper.CursorToRecipient;

import kotlin.jvm.internal.Intrinsics;

import model.Recipient;

/** Maps a row of content://mms-sms/canonical-addresses to a recipient with its id and address. */
public final class CursorToRecipientImpl implements CursorToRecipient {
    public static final Uri URI = Uri.parse("content://mms-sms/canonical-addresses");

    public final Context context;

    public CursorToRecipientImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Recipient map(Cursor cursor) {
        Recipient recipient = new Recipient();
        // Both lookups throw IllegalArgumentException if the cursor lacks the column, and a null
        // address becomes an empty string.
        recipient.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        recipient.setAddress(address != null ? address : "");
        // Set from the wall clock at each map call, so mapping the same row twice yields different
        // values.
        recipient.setLastUpdate(System.currentTimeMillis());
        return recipient;
    }

    @Override
    public Cursor getRecipientCursor() {
        return context.getContentResolver().query(URI, null, null, null, null);
    }
}
