/*
 * Hands the stored message's id from the "id" extra to the mapper and holds the broadcast with
 * goAsync until the mapper's finisher is called.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.threads.FlowableMapper;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

/** Sends a stored SMS: when its send delay ends, or when it is sent again. */
public final class SendSmsReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public FlowableMapper flowableMapper;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        // A missing id gives -1, passed through unchecked.
        flowableMapper.execute(intent.getLongExtra("id", -1L), new ReceiverResultFinisher(pendingResult, 10));
    }
}
