/*
 * Queries the MMS parts table for one message, ordered by seq, and maps each row to an MmsPart.
 * CursorToMessage gets the cursor, maps every row and closes it. map requires the _id, mid and ct
 * columns and throws IllegalArgumentException without them, while seq, name, cl, fn and text are
 * optional.
 */
package app.mapper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.mappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import model.MmsPart;

/** Reads the parts of the phone's MMS store (content://mms/part) into MmsParts. */
public final class CursorToPart implements Mapper<Cursor, MmsPart> {
    public static final Uri CONTENT_URI = Uri.parse("content://mms/part");

    public final Context context;

    public CursorToPart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The parts of one MMS, in their order, or null when the store can't be read. */
    public Cursor getPartsCursor(long messageId) {
        return context.getContentResolver().query(CONTENT_URI, null, "mid = ?", new String[] {String.valueOf(messageId)}, "seq");
    }

    @Override
    public MmsPart map(Cursor cursor) {
        MmsPart part = new MmsPart();
        part.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        part.setMessageId(cursor.getLong(cursor.getColumnIndexOrThrow("mid")));
        String type = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
        part.setType(type != null ? type : "*/*");
        int seq = cursor.getColumnIndex("seq");
        part.setSeq(seq >= 0 ? cursor.getInt(seq) : -1);
        String name = string(cursor, "name");
        // The name falls back from name to cl to fn. A part with none of them keeps a null name.
        if (name == null) {
            name = string(cursor, "cl");
        }
        if (name == null) {
            name = string(cursor, "fn");
        }
        part.setName(name);
        part.setText(string(cursor, "text"));
        return part;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }
}
