/*
 * Hands the intent's data uri, the changed message, to the MMS handler under goAsync, the same
 * handler the MMS updated receiver uses.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.receiver.finish.ReceiverResultFinisher;
import app.threads.MmsHandler;

import dagger.android.AndroidInjection;

/** Another app wrote a message into the phone's store (EXTERNAL_PROVIDER_CHANGE): it is copied into the app. */
public final class SmsProviderChangedReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public MmsHandler mmsHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        Uri uri = intent.getData();
        // No data uri: return before goAsync, leaving no pending result to finish.
        if (uri == null) {
            return;
        }
        PendingResult pendingResult = goAsync();
        mmsHandler.execute(uri, new ReceiverResultFinisher(pendingResult, 13));
    }
}
