/*
 * Logs the status of each mediation adapter after SDK initialization. It then wraps a copy of the
 * adapter list in RequestSettings and publishes it as the MobileAdsClient singleton's request
 * settings. The write happens under the client's lock, so code that reads under the same lock sees
 * either the old settings object or the new one whole.
 */
package app.ads;

import adclient.MobileAdsClient;

import adsapi.RequestSettings;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class AdapterStatusReporter {

    public final  ArrayList adapters;
    public AdapterStatusReporter(ArrayList adapters) {
        this.adapters = adapters;
    }

    public final void updateAdapterStatus(InitializationStatus initStatus) {
        ArrayList adapters = this.adapters;
        Map <String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
        for (String className : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(className);
            // Null statuses are skipped rather than logged.
            if (status != null) {
                Log.d("DemoMakerAdmob", String.format("Adapter name: %s, Description: %s, Latency: %d", className, status.getDescription(), status.getLatency()));
            }
        }

        // The published settings get their own list, so later changes to this reporter's list do
        // not reach them through this reference.
        ArrayList newList = new ArrayList();
        newList.clear();
        newList.addAll(adapters);
        RequestSettings requestConfiguration = new RequestSettings(newList);

        MobileAdsClient instance = MobileAdsClient.getInstance();

        synchronized(instance.lock) {
            instance.requestSettings = requestConfiguration;
        }
    }
}
