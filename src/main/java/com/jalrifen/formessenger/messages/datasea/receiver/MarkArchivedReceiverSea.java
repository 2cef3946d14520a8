/*
 * Passes the single thread id from the intent, wrapped in a one-element list, to the archive
 * interactor, with goAsync keeping the broadcast alive until its finisher runs.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import interactor.MarkArchived;
import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

import java.util.Collections;

/** The "Archive" action of a message notification: archives the conversation and marks it read. */
public final class MarkArchivedReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public MarkArchived markArchived;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        PendingResult pendingResult = goAsync();
        // A missing "threadId" extra sends 0 rather than skipping the call.
        markArchived.execute(Collections.singletonList(intent.getLongExtra("threadId", 0L)), new ReceiverResultFinisher(pendingResult, 2));
    }
}
