/*
 * Passes the scheduled message id from the "id" extra to the send interactor, keeping the
 * broadcast alive with goAsync until its finisher runs.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import interactor.SendScheduledMessage;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

/** The alarm of a scheduled message: sends it. */
public final class SendScheduledMessageReceiver extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public SendScheduledMessage sendScheduledMessage;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        // A missing extra gives -1, not 0, and is still passed on; no check is made here.
        sendScheduledMessage.execute(intent.getLongExtra("id", -1L), new ReceiverResultFinisher(pendingResult, 9));
    }
}
