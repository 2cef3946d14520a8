/*
 * Hands the boot broadcast to the boot handler with a finisher built on the goAsync pending
 * result, so the broadcast stays alive until that work calls back.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import interactor.BootHandler;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

/** After the phone starts: the scheduled messages are sent or get their alarms again. */
public final class BootReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public BootHandler bootHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first; bootHandler is null until then.
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        bootHandler.execute(kotlin.Unit.INSTANCE, new ReceiverResultFinisher(pendingResult, 0));
    }
}
