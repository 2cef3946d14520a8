/*
 * Handles the result of sending an MMS. Based on resultCode it writes a success or failure value
 * into the provider's msg_box column. On failure it also marks the pending-message row with an
 * error type. Next it deletes the file named by the "file_path" extra, but only if that file is
 * inside the app's cache directory. It then applies the same status value to the Realm copy of the
 * message through SentStatusUpdater and updateMessageStatus, and refreshes the latest conversation
 * summary. The status travels through a k holder whose field a must be set before the chain is
 * built.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import shared.messaging.app.core.data.MessageGetter;
import shared.messaging.app.core.model.ItemThreadMessage;
import shared.messaging.app.core.model.MessageChatModel;

import com.google.android.mms.util_alt.SqliteWrapper;
import com.klinker.android.send_message.MmsSentReceiver;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;

import t.x.v_2;

import v.a.c;

import y.o.b.k;

public final class SentReceiverMMS extends MmsSentReceiver {
    /**
     * Canonical paths resolve ".." and symbolic links, so a path that only looks like it is under
     * the cache is rejected. The trailing separator stops a sibling folder whose name merely
     * starts with the cache folder's name from matching. Any IOException counts as outside the
     * cache.
     */
    private static boolean isInCacheDir(Context context, File file) {
        try {
            String base = context.getCacheDir().getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Stores status as the message type and marks the message read in Realm. It returns the parsed
     * row id, or null if the URI names neither mms nor sms or has no numeric id. The transaction
     * is committed even when no stored message matches.
     */
    public static final Long updateMessageStatus(SentReceiverMMS mms, Uri uri, Context context, int status) {

        Long originId;


        String typeMMS;
        // The mms check comes first, so a URI containing both words is treated as mms.
        if (uri.toString().contains("mms")) {
            typeMMS = "mms";
        } else if (uri.toString().contains("sms")) {
            typeMMS = "sms";
        } else {
            return null;
        }
        try {
            // A non-numeric last segment makes parseId throw. That error is logged and turned into
            // a null result.
            originId = ContentUris.parseId(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        Uri answerUri = ContentUris.withAppendedId(typeMMS.equals("mms") ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI, originId);
        Realm realm = Realm.getDefaultInstance();
        // An sms and an mms can share the same id number, so both id and type must match.
        MessageChatModel message = realm.where(MessageChatModel.class).equalTo("id", originId).equalTo("typeMMS", typeMMS).findFirst();
        realm.beginTransaction();
        if (message != null) {
            message.setType(status);
            message.setRead(1);
        }
        realm.commitTransaction();
        realm.close();
        return originId;
    }
    @Override
    public void a(final Context context, Intent intent, int resultCode) {
        Uri stringUri = Uri.parse(intent.getStringExtra("content_uri"));

        k mStatusRef = new k();

        // 4 is only the initial value. Each branch below replaces it with 2 or 5, and that same
        // number goes into msg_box and later into Realm.
        mStatusRef.a = 4;

        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            try {
                mStatusRef.a = 2;
                ContentValues values = new ContentValues(1);
                values.put("msg_box", Integer.valueOf(2));
                // The row is updated through its own URI. Any error is printed and swallowed, so
                // the file cleanup and the Realm update still run.
                SqliteWrapper.update(context, context.getContentResolver(), stringUri, values, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mStatusRef.a = 5;
            // On failure the row is located by id in the Mms table, and the same id selects the
            // row in the pending-messages table.
            long messageId = ContentUris.parseId(stringUri);

            ContentValues values = new ContentValues(1);
            values.put("msg_box", Integer.valueOf(5));
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, values, "_id = ?", new String[]{String.valueOf(messageId)});

            ContentValues pendingValues = new ContentValues(1);
            pendingValues.put("err_type", Integer.valueOf(10));
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.MmsSms.PendingMessages.CONTENT_URI, pendingValues, "msg_id = ?", new String[]{String.valueOf(messageId)});
        }
        String parseFilePath = intent.getStringExtra("file_path");
        // Without a "file_path" extra, neither the file deletion nor the Realm update takes place.
        if (parseFilePath != null) {
            File mFile = new File(parseFilePath);
            if (isInCacheDir(context, mFile)) {
                mFile.delete();
            }
            // "content_uri" is read again, and the Realm step runs only if it is present.
            String uriString = intent.getStringExtra("content_uri");
            if (uriString != null) {
                // SentStatusUpdater reads mStatusRef.a only when the chain invokes it, so it sees
                // the value set above.
                v_2.N0(c.d(uriString), new SentStatusUpdater(uriString, this, parseFilePath, intent, context, mStatusRef)).b(new v.a.r.c() {
                    @Override
                    public void a(Object obj) {
                        // This is the id returned by updateMessageStatus, which can be null.
                        Long originId = (Long) obj;

                        Realm realm = Realm.getDefaultInstance();
                        MessageGetter.Holder holder = MessageGetter.Holder.INSTANCE;
                        ItemThreadMessage itemThreadMessage = MessageGetter.Holder.messageGetter.getLastThread(context);
                        if (itemThreadMessage != null) {
                            itemThreadMessage.setRead(1);
                        }
                        if (!(itemThreadMessage == null)) {

                            // The conversation refresh uses the same threadID matching as
                            // MmsUpdatedReceiver: it updates the stored row's summary fields, or
                            // inserts the thread if none exists.
                            ItemThreadMessage itemConversation = (ItemThreadMessage) realm.where(ItemThreadMessage.class).equalTo("threadID", Long.valueOf(itemThreadMessage.getThreadID())).findFirst();
                            if (!(itemConversation == null)) {
                                realm.beginTransaction();
                                itemConversation.setBody(itemThreadMessage.getBody());
                                itemConversation.setDate(itemThreadMessage.getDate());
                                itemConversation.setRead(itemThreadMessage.getRead());
                                itemConversation.setHasAttach(itemThreadMessage.getHasAttach());
                                realm.commitTransaction();
                                itemConversation.isNotification();
                            } else {
                                realm.beginTransaction();
                                realm.copyToRealm(itemThreadMessage);
                                realm.commitTransaction();
                            }
                        }

                        realm.close();
                    }
                }, v.a.s.b.a.d, v.a.s.b.a.c, v.a.s.b.a.c).j(v.a.u.a.b).e(v.a.o.a.a.b()).f();
            }
        }
    }
}
