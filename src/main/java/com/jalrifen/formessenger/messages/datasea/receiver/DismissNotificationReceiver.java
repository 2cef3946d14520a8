/*
 * Logs a Firebase Analytics "notification_dismiss" event carrying the intent's "action" extra,
 * with no injection and no asynchronous work.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A notification of a push message (new themes, premium) was swiped away: the dismissal is logged
 * with the screen it would have opened (its "action" extra).
 */
public final class DismissNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle params = new Bundle();
        // A missing extra puts null under "action"; the event is logged either way.
        params.putString("action", intent.getStringExtra("action"));
        FirebaseAnalytics.getInstance(context).logEvent("notification_dismiss", params);
    }
}
