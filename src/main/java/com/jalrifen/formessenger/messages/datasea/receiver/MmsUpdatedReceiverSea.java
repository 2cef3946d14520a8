/*
 * Takes the message uri from "uri", falling back to "message_uri", and hands it to the MMS handler
 * while goAsync holds the broadcast.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.receiver.finish.ReceiverResultFinisher;
import app.threads.MmsHandler;

import dagger.android.AndroidInjection;

/**
 * A message of the phone's store changed (its uri in the "uri" extra, or "message_uri" in the MMS
 * library's REFRESH): it is copied into the app again.
 */
public final class MmsUpdatedReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public MmsHandler mmsHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        String uri = intent.getStringExtra("uri");
        // The fallback runs only when "uri" is absent; an empty "uri" is not replaced and is
        // rejected below.
        if (uri == null) {
            uri = intent.getStringExtra("message_uri");
        }
        // Return before goAsync, so no pending result is left open.
        if (uri == null || uri.isEmpty()) {
            return;
        }
        PendingResult pendingResult = goAsync();
        mmsHandler.execute(Uri.parse(uri), new ReceiverResultFinisher(pendingResult, 7));
    }
}
