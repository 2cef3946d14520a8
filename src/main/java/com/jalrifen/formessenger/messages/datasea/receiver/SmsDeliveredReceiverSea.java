/*
 * Chooses between two mappers by the broadcast's result code: RESULT_OK goes to the delivered
 * mapper with the id alone, any other code to the failed mapper with the id and the code.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.finish.ReceiverResultFinisher;
import app.threads.ActivityResultParams;
import app.threads.ParamsFlowableMapper;

import dagger.android.AndroidInjection;

/** The delivery report of an SMS this app sent (its id in the "id" extra): delivered, or failed with the result code. */
public final class SmsDeliveredReceiverSea extends BroadcastReceiver {
    /** Read by ReceiverResultFinisher as this receiver's marker; it holds nothing. */
    public static int c;

    public ParamsFlowableMapper deliveredMapper;
    public ParamsFlowableMapper failedMapper;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        long id = intent.getLongExtra("id", 0L);
        // getResultCode is the broadcast's own result, not an extra; a missing id extra gives 0.
        int resultCode = getResultCode();
        // One pending result serves whichever branch runs.
        PendingResult pendingResult = goAsync();
        if (resultCode == Activity.RESULT_OK) {
            deliveredMapper.execute(id, new ReceiverResultFinisher(pendingResult, 11));
        } else {
            failedMapper.execute(new ActivityResultParams(id, resultCode), new ReceiverResultFinisher(pendingResult, 12));
        }
    }
}
