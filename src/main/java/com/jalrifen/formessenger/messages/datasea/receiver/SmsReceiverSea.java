/*
 * Extracts the message parts from the SMS_DELIVER intent with the platform helper and passes them,
 * with the subscription id, to the receive interactor under goAsync.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.receiver.finish.ReceiverResultFinisher;

import dagger.android.AndroidInjection;

import interactor.ReceiveSms;

/** SMS_DELIVER, which only the default SMS app gets: the received SMS is stored and notified. */
public final class SmsReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int b;

    public ReceiveSms receiveSms;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        // A long SMS arrives as several parts; all of them go on together in one array.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        // The subscription id comes from the "subscription" extra; -1 when absent.
        int subId = intent.getIntExtra("subscription", -1);
        PendingResult pendingResult = goAsync();
        receiveSms.execute(new ReceiveSms.Params(subId, messages), new ReceiverResultFinisher(pendingResult, 14));
    }
}
