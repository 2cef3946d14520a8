/*
 * Handles the result of a consent-info update. On success it asks the consent library to load and
 * show the consent form if one is required, and DefaultSmsReadyListener handles the dismissal. On
 * failure it falls back to the consent already stored: it loads ads if that permits ad requests,
 * and otherwise calls scheduleOnMainThread.
 */
package app.defaultsms.ui;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

public final class DefaultSmsConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final DefaultSMSActivitySea activity;

    public DefaultSmsConsentCallback(final DefaultSMSActivitySea activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int flag = DefaultSMSActivitySea.DEFAULT_FLAG;
        DefaultSMSActivitySea activity = this.activity;
        DefaultSmsReadyListener listener = new DefaultSmsReadyListener(activity);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        DefaultSMSActivitySea activity = this.activity;
        ConsentInformation consentInfo = activity.consentInformation;
        boolean canLoad = false;
        // A null consentInformation counts as not allowing ad requests, so the failure path then
        // goes to scheduleOnMainThread.
        if (consentInfo != null) {
            canLoad = consentInfo.canRequestAds();
        }

        if (canLoad) {
            activity.loadAdsIfConsented();
        } else {
            activity.scheduleOnMainThread();
        }

    }
}
