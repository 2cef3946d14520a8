/*
 * Splits on the broadcast result code: RESULT_OK marks the message sent through the sent mapper,
 * and any other code goes to the notification host with the id and the code. Both branches share
 * one goAsync pending result.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.finish.ReceiverResultFinisher;
import app.threads.NotificationHost;
import app.threads.NotifyParams;
import app.threads.ParamsFlowableMapper;

import dagger.android.AndroidInjection;

/**
 * The outcome of sending an SMS of this app (its id in the "id" extra): sent, or failed with the
 * result code, which the user is told of.
 */
public final class SmsSentReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int c;

    public ParamsFlowableMapper sentMapper;
    public NotificationHost notificationHost;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        long id = intent.getLongExtra("id", 0L);
        // The code comes from getResultCode, the broadcast's own result, not an extra; a missing
        // id gives 0.
        int resultCode = getResultCode();
        PendingResult pendingResult = goAsync();
        if (resultCode == Activity.RESULT_OK) {
            sentMapper.execute(id, new ReceiverResultFinisher(pendingResult, 15));
        } else {
            notificationHost.execute(new NotifyParams(id, resultCode), new ReceiverResultFinisher(pendingResult, 16));
        }
    }
}
