/*
 * Rewrites the library's outbox uri into a uri of the general MMS table by its row id, writes the
 * message box chosen from the result code, then hands that uri to the MMS handler to copy the
 * message. Without a content uri extra nothing is done.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import app.threads.MmsHandler;

import com.klinker.android.send_message.MmsSentReceiver;

import dagger.android.AndroidInjection;

import kotlin.Unit;

/**
 * The MMS library's MMS_SENT broadcast for an MMS this app sent, on a thread of the library's: the
 * message moves to the sent box of the phone's store, or to the failed box when the radio's result
 * is not OK, and is copied into the app. (The library files it in the sent box itself only after
 * this, whatever the result.)
 */
public final class MmsSentReceiverSea extends MmsSentReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public MmsHandler mmsHandler;

    @Override
    public void onMessageStatusUpdated(Context context, Intent intent, int resultCode) {
        AndroidInjection.inject(this, context);
        String uri = intent.getStringExtra(EXTRA_CONTENT_URI);
        if (uri != null) {
            // The outbox uri names the message only while it is in the outbox.
            Uri message = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, ContentUris.parseId(Uri.parse(uri)));
            ContentValues values = new ContentValues(1);
            // Only RESULT_OK counts as sent; every other code files the message as failed.
            values.put(Telephony.Mms.MESSAGE_BOX, resultCode == Activity.RESULT_OK ? Telephony.Mms.MESSAGE_BOX_SENT : Telephony.Mms.MESSAGE_BOX_FAILED);
            // The box is written before the handler runs, so the copy it makes sees the new box.
            context.getContentResolver().update(message, values, null, null);
            mmsHandler.execute(message, () -> Unit.INSTANCE);
        }
    }
}
