/*
 * A one-argument function object that loads a single SMS or MMS from the telephony provider and
 * saves it to the default Realm. It returns the parsed message, or null. The argument passed to a
 * is ignored; the URI string given to the constructor is used instead. The URI is classified as
 * mms or sms, and Realm is checked for an existing copy with the same type and id. The provider
 * row is then read, but only when READ_SMS is granted. Finally the message is updated in Realm if
 * a copy existed, or inserted if not.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import shared.messaging.app.core.data.MessageGetter;
import shared.messaging.app.core.model.MessageChatModel;

import io.realm.Realm;

import t.h.f.a;
import t.x.v_2;

import y.o.a.l;
import y.o.b.h;
import y.t.f;

public final class LoadMessage extends h implements l<String, MessageChatModel> {
    public final Context context;
    public final MmsUpdatedReceiver receiver;
    public final String uriString;

    public LoadMessage(String str, MmsUpdatedReceiver receiver, Context context) {
        super(1);
        this.uriString = str;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public MessageChatModel a(String it) {
        MessageChatModel threadMessage = null;
        Uri uri = Uri.parse(this.uriString);
        Context context = this.context;
        String type;
        String uri2 = uri.toString();
        // mms is tested first, so a URI matching both words is treated as mms. A URI matching
        // neither returns null before Realm is opened.
        if (f.b(uri2, "mms", false, 2)) {
            type = "mms";
        } else {
            String uri3 = uri.toString();
            if (!f.b(uri3, "sms", false, 2)) {
                return threadMessage;
            }
            type = "sms";
        }
        long originId = ContentUris.parseId(uri);
        Realm realm = Realm.getDefaultInstance();
        boolean exists = false;
        try {
            // The refresh makes commits from other threads visible before the existence check.
            realm.refresh();
            MessageChatModel message = (MessageChatModel) realm.where(MessageChatModel.class).equalTo("typeMMS", type).equalTo("id", originId).findFirst();
            if (message != null) {
                exists = true;
            }
        } catch (Throwable e) {
            // close the realm while keeping the original failure
            v_2.t(realm, e);
            throw e;
        }
        v_2.t(realm, null);
        // The URI is rebuilt on the standard Mms or Sms content URI, keeping only the parsed id.
        Uri stableUri = ContentUris.withAppendedId(type.equals("mms") ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI, originId);
        MessageGetter.Holder holder = MessageGetter.Holder.INSTANCE;
        MessageGetter mMessageGetter = MessageGetter.Holder.messageGetter;
        boolean hasPermissions;
        MessageChatModel message2 = null;
        // 0 is the granted result. Without the permission no query runs, nothing is written, and
        // null is returned.
        if (a.a(context, "android.permission.READ_SMS") == 0) {
            hasPermissions = true;
        } else {
            hasPermissions = false;
        }
        if (hasPermissions) {
            try {
                Cursor cursor = context.getContentResolver().query(stableUri, mMessageGetter.projection, null, null, null);
                if (cursor != null) {
                    try {
                        // Only the first row of the cursor is parsed.
                        if (cursor.moveToFirst()) {
                            message2 = mMessageGetter.parseMessage(cursor, context);
                        }
                    } catch (Throwable error) {
                        v_2.t(cursor, error);
                        throw error;
                    }
                    v_2.t(cursor, null);
                }
            } catch (Exception e) {
                // the first query failed, retry with the fallback projection
                message2 = null;
                // If this fallback query also throws, the exception leaves the method, and Realm
                // is not written.
                Cursor cursor = context.getContentResolver().query(stableUri, mMessageGetter.fallbackProjection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            message2 = mMessageGetter.parseMessage(cursor, context);
                        }
                    } catch (Throwable error) {
                        v_2.t(cursor, error);
                        throw error;
                    }
                    v_2.t(cursor, null);
                }
            }
        }
        MessageChatModel itemMessage2 = message2;
        Realm realm1 = Realm.getDefaultInstance();
        // A null message skips the write, but the second Realm instance is still closed.
        if (!(itemMessage2 == null)) {
            realm1.beginTransaction();
            // The existing flag chooses between replacing the stored copy and inserting a new one.
            if (exists) {
                realm1.copyToRealmOrUpdate(itemMessage2);
            } else {
                realm1.copyToRealm(itemMessage2);
            }
            realm1.commitTransaction();
        }
        realm1.close();
        return itemMessage2;
    }
}
