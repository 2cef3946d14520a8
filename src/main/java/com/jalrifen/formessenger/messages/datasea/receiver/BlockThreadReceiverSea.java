/*
 * Looks up the conversation named by the "threadId" extra, collects its recipients' addresses and
 * blocks them through the blocking client on an IO thread, then blocks the thread itself through
 * the notification host while goAsync keeps the broadcast alive. Only the second task finishes the
 * pending result; the first runs on its own and only prints its errors.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.blocking.BlockingClient;
import app.data2.ConversationRepository;
import app.threads.NotificationHost;

import dagger.android.AndroidInjection;

import interactor.BlockThreadsParams;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import model.Conversation;
import model.Recipient;
import pa.AnalyticsTracker;

/** The "Block" action of a message notification: blocks the conversation's numbers and the conversation. */
public final class BlockThreadReceiverSea extends BroadcastReceiver {
    /** Read by callers as this receiver's marker; it holds nothing. */
    public static int initMarker;

    public BlockingClient blockingClient;
    public ConversationRepository conversationRepository;
    public NotificationHost notificationHost;
    public AnalyticsTracker analyticsTracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        long threadId = intent.getLongExtra("threadId", 0L);
        Conversation conversation = conversationRepository.findThreadById(threadId);
        // No conversation for the id: return before goAsync, so no pending result is left to
        // finish.
        if (conversation == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Recipient recipient : conversation.getRecipients()) {
            addresses.add(recipient.getAddress());
        }
        // The subscription is not kept, and an error is only printed, so a failed number block
        // does not stop the thread block below.
        blockingClient.block(addresses).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
        PendingResult pendingResult = goAsync();
        notificationHost.execute(new BlockThreadsParams(analyticsTracker.blockingProvider.get(), Collections.singletonList(threadId)), () -> {
            pendingResult.finish();
            return Unit.INSTANCE;
        });
    }
}
