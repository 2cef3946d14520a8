/*
 * Reads the thread id and the message ids from the intent and passes them, the ids as a list, to
 * the delete handler, holding the broadcast open with goAsync until the handler's finisher runs.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.finish.ReceiverResultFinisher;
import app.threads.DeleteMessageHandler;

import dagger.android.AndroidInjection;

import kotlin.collections.ArraysKt;

/** The "Delete" action of a message notification: deletes the messages that it shows. */
public final class DeleteMessagesReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public DeleteMessageHandler deleteMessageHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        long threadId = intent.getLongExtra("threadId", 0L);
        long[] messageIds = intent.getLongArrayExtra("messageIds");
        // Without a "messageIds" array nothing is deleted and goAsync is never called; a missing
        // "threadId" alone still passes 0.
        if (messageIds == null) {
            return;
        }
        PendingResult pendingResult = goAsync();
        deleteMessageHandler.execute(new DeleteMessageHandler.Params(ArraysKt.toList(messageIds), threadId), new ReceiverResultFinisher(pendingResult, 1));
    }
}
