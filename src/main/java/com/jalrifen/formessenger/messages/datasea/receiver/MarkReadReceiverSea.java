/*
 * Wraps the intent's thread id in a one-element list for the mark operation and keeps the
 * broadcast open through goAsync until that operation's finisher is called.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import interactor.MarkOperation;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

import java.util.Collections;

/** The "Mark read" action of a message notification: marks the conversation read. */
public final class MarkReadReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public MarkOperation markOperation;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection comes before goAsync and execute, because markOperation is only set by it.
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        markOperation.execute(Collections.singletonList(intent.getLongExtra("threadId", 0L)), new ReceiverResultFinisher(pendingResult, 3));
    }
}
