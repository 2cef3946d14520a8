/*
 * Turns rows of the conversations provider into Conversation objects, and opens the cursor for
 * them with the newest first by date. map reads one row at the cursor's current position; the
 * caller moves and closes the cursor.
 */
package app.rating;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.mapper.CursorToConversation;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import model.Conversation;
import model.Recipient;

/**
 * Maps a row of content://mms-sms/conversations to a conversation: the thread id, its recipients
 * (recipient_ids, the space separated ids of its canonical addresses, which only carry their id
 * here) and whether it holds unread messages.
 */
public final class CursorToConversationImpl implements CursorToConversation {
    public static final Uri URI = Uri.parse("content://mms-sms/conversations?simple=true");
    public static final String[] PROJECTION = {"_id", "recipient_ids", "read"};

    public final Context context;

    public CursorToConversationImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Conversation map(Cursor cursor) {
        Conversation conversation = new Conversation();
        conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        RealmList<Recipient> recipients = new RealmList<>();
        String ids = cursor.getString(cursor.getColumnIndexOrThrow("recipient_ids"));
        if (ids != null) {
            // Example: " 12  5 " trims to "12  5" and splits into 12 and 5. A blank value gives
            // one empty piece, which the isEmpty check skips. A piece that is not a number makes
            // parseLong throw.
            for (String id : ids.trim().split(" +")) {
                if (!id.isEmpty()) {
                    Recipient recipient = new Recipient();
                    recipient.setId(Long.parseLong(id));
                    recipients.add(recipient);
                }
            }
        }
        conversation.setRecipients(recipients);
        // A missing read column counts as read, and only 0 marks a conversation unread, so 1 or
        // any other value reads as read.
        int read = cursor.getColumnIndex("read");
        conversation.setUnread(read >= 0 && cursor.getInt(read) == 0);
        return conversation;
    }

    @Override
    public Cursor getConversationsCursor() {
        // ContentResolver.query can return null, which the caller must check before mapping.
        return context.getContentResolver().query(URI, PROJECTION, null, null, "date desc");
    }
}
