/*
 * Injects the settings object and asks it to apply night mode; the intent's contents are never
 * read.
 */
package com.jalrifen.formessenger.messages.datasea.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.phone.WidgetSettings;

import dagger.android.AndroidInjection;

/** Applies the night mode of the settings to the app's screens. */
public final class NightModeReceiverSea extends BroadcastReceiver {
    public WidgetSettings nightModeManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        // Runs synchronously inside onReceive, with no goAsync.
        nightModeManager.applyNightMode();
    }
}
