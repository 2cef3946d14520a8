/*
 * Reads the reply text from the notification's RemoteInput results, resolves the conversation and
 * its recipients' addresses, picks the SIM, marks the thread read in both repositories, refreshes
 * its notification and sends the text through the conversation binder while goAsync holds the
 * broadcast. The read marks and the notification update run synchronously, before the send starts.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;

import androidx.core.app.RemoteInput;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.receiver.finish.ReceiverResultFinisher;
import app.remote.ContextBuilder;
import app.theme.NotificationHelper;
import app.threads.ConversationBinder;

import dagger.android.AndroidInjection;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Conversation;
import model.Message;
import model.Recipient;
import threads.SendRequest;

/**
 * The "Reply" action of a message notification: the conversation is marked read and the typed
 * text is sent to it, from the SIM of its last message while that SIM is in the phone.
 */
public final class RemoteMessagingReceiver extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int f;

    public ConversationRepository conversationRepository;
    public NotificationHelper notificationHelper;
    public MessageRepository messageRepository;
    public ConversationBinder conversationBinder;
    public ContextBuilder contextBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        // The text is under the "body" key; without RemoteInput results there is no body, and the
        // receiver returns without marking anything read.
        CharSequence body = results != null ? results.getCharSequence("body") : null;
        long threadId = intent.getLongExtra("threadId", 0L);
        Conversation conversation = conversationRepository.findThreadById(threadId);
        if (body == null || conversation == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Recipient recipient : conversation.getRecipients()) {
            addresses.add(recipient.getAddress());
        }
        RealmResults<Message> messages = messageRepository.getMessages(threadId, "");
        // subId stays -1 unless the last message's subscription id matches an active subscription.
        // Example: last message on 2 with subscriptions 1 and 2 active gives 2; with only 1 active
        // it gives -1; an empty thread gives lastSubId -1 and so subId -1.
        int lastSubId = messages.isEmpty() ? -1 : messages.last().getSubId();
        int subId = -1;
        for (SubscriptionInfo subscription : contextBuilder.getActiveSubscriptionInfoList()) {
            if (subscription.getSubscriptionId() == lastSubId) {
                subId = lastSubId;
            }
        }
        messageRepository.markRead(threadId);
        conversationRepository.markThreadsRead(threadId);
        notificationHelper.update(threadId);
        PendingResult pendingResult = goAsync();
        // The body CharSequence is sent as plain text with an empty attachment list.
        conversationBinder.execute(new SendRequest(subId, threadId, addresses, body.toString(), Collections.emptyList(), 0),
                new ReceiverResultFinisher(pendingResult, 8));
    }
}
