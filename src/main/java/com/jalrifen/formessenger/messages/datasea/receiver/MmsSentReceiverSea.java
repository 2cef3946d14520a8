package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.threads.MmsHandler;

import com.klinker.android.send_message.MmsSentReceiver;

import dagger.android.AndroidInjection;

import kotlin.Unit;

/**
 * The MMS library's MMS_SENT broadcast for an MMS this app sent: the library moves the message to
 * the sent or failed box of the phone's store (on a thread of its own), then it is copied into the
 * app.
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
            mmsHandler.execute(Uri.parse(uri), () -> Unit.INSTANCE);
        }
    }
}
