/*
 * Sends the intent's thread id straight to the mapper and holds the broadcast with goAsync until
 * the mapper's finisher runs.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.threads.ParamsFlowableMapper;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

/** A message notification was swiped away: its messages are seen and not notified again. */
public final class MarkSeenReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public ParamsFlowableMapper paramsFlowableMapper;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        // Unlike the read and archive receivers, the id goes alone, not in a list; a missing extra
        // gives 0.
        paramsFlowableMapper.execute(intent.getLongExtra("threadId", 0L), new ReceiverResultFinisher(pendingResult, 4));
    }
}
