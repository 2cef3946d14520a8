/*
 * Only adds dependency injection before the MMS library's push receiver handles the intent as
 * usual.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.Context;
import android.content.Intent;

import com.android.mms.transaction.PushReceiver;

import dagger.android.AndroidInjection;

/**
 * WAP_PUSH_DELIVER of an MMS notification: the MMS library's push receiver stores the notification
 * and downloads the MMS, which then comes to MmsReceivedReceiverSea.
 */
public final class MmsReceiverSea extends PushReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        // All parsing and downloading is the parent's; nothing here reads the intent.
        super.onReceive(context, intent);
    }
}
