/*
 * Forwards each received broadcast to IncomingSmsService by retargeting the same intent and
 * starting that service, skipping null input and printing any start failure.
 */
package com.jalrifen.formessenger.messages.receiver.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrifen.formessenger.messages.service.IncomingSmsService;

public final class BroadcastIncomingSMS extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null) {
            try {
                // Reusing the broadcast intent carries its extras, such as the SMS data and
                // subscription, into the service.
                intent.setClass(context, IncomingSmsService.class);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
