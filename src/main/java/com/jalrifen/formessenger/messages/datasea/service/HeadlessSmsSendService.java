/*
 * Checks a RESPOND_VIA_MESSAGE intent, splits the uri's numbers, finds their existing conversation
 * and sends the text through the conversation binder, stopping the service for this start id when
 * sending completes, or at once on bad input. Every path returns START_NOT_STICKY, so a killed
 * service is not restarted with the intent.
 */
package com.jalrifen.formessenger.messages.datasea.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import app.data2.ConversationRepository;
import app.threads.ConversationBinder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import model.Conversation;
import threads.SendRequest;

/**
 * RESPOND_VIA_MESSAGE: the phone app's quick reply to an incoming call. The text (EXTRA_TEXT) is
 * sent to the numbers of the smsto:/sms: uri, in their conversation, from the SIM set for SMS.
 */
public final class HeadlessSmsSendService extends Service {
    public ConversationRepository conversationRepository;
    public ConversationBinder sendMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri uri = intent != null ? intent.getData() : null;
        String text = intent != null ? intent.getStringExtra(Intent.EXTRA_TEXT) : null;
        // A null intent, a wrong action, a missing uri or an empty text stops this start and
        // returns without sending.
        if (intent == null || !TelephonyManager.ACTION_RESPOND_VIA_MESSAGE.equals(intent.getAction())
                || uri == null || text == null || text.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // smsto:123,456 names two numbers; ";" parts are the same separator on some phones.
        List<String> addresses = new ArrayList<>();
        // Decoding comes before the split, so an encoded comma still separates; blank parts, such
        // as one after a trailing comma, are dropped and the rest trimmed.
        for (String address : Uri.decode(uri.getSchemeSpecificPart()).split("[,;]")) {
            if (!address.trim().isEmpty()) {
                addresses.add(address.trim());
            }
        }
        if (addresses.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Conversation conversation = conversationRepository.findThreadByAddresses(addresses);
        // No existing conversation gives thread id 0, passed on as is.
        long threadId = conversation != null ? conversation.getId() : 0L;
        sendMessage.execute(new SendRequest(SubscriptionManager.getDefaultSmsSubscriptionId(), threadId, addresses, text, Collections.emptyList(), 0), () -> {
            stopSelf(startId);
            return Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
