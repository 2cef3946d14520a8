/*
 * Service that returns null from onBind, so clients cannot bind to it; it defines nothing else.
 */
package com.jalrifen.formessenger.messages.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceMessenger extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
