/*
 * Overrides the MMS library's received callbacks: a downloaded message's uri is passed to the
 * receive interactor, and a download error is only logged as a warning.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.klinker.android.send_message.MmsReceivedReceiver;

import dagger.android.AndroidInjection;

import interactor.ReceiveMms;

import kotlin.Unit;

/**
 * The MMS library downloaded an MMS into the phone's store (its MMS_RECEIVED broadcast): it is
 * copied into the app and notified. The library does this work on a thread of its own.
 */
public final class MmsReceivedReceiverSea extends MmsReceivedReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int c;

    public ReceiveMms receiveMms;

    @Override
    public void onMessageReceived(Context context, Uri messageUri) {
        AndroidInjection.inject(this, context);
        // No goAsync here; the completion callback does nothing but return Unit.
        receiveMms.execute(messageUri, () -> Unit.INSTANCE);
    }

    @Override
    public void onError(Context context, String error) {
        // No retry and no notice to the user; the error text goes only to the log.
        Log.w("MmsReceivedReceiverSea", "MMS download failed: " + error);
    }
}
