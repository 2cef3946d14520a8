/*
 * Runs after the consent form is dismissed or found not to be needed. It calls
 * scheduleOnMainThread when stored consent forbids ad requests, and loadAdsIfConsented otherwise.
 */
package app.defaultsms.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

public final class DefaultSmsReadyListener implements ConsentForm.OnConsentFormDismissedListener {
    public final DefaultSMSActivitySea activity;

    public DefaultSmsReadyListener(final DefaultSMSActivitySea activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        int flag = DefaultSMSActivitySea.DEFAULT_FLAG;
        // Consent that still allows no ads (refused, or the form failed) goes on without them.
        ConsentInformation information = activity.consentInformation;
        // A null consentInformation falls through to loadAdsIfConsented here, while the failure
        // path in DefaultSmsConsentCallback treats null as not allowing ads.
        if (information != null && !information.canRequestAds()) {
            activity.scheduleOnMainThread();
            return;
        }
        activity.loadAdsIfConsented();
    }
}
