package app.defaultsms.ui;

import C8.r_2;

import com.google.android.gms.internal.consent_sdk.H_2;
import com.google.android.gms.internal.consent_sdk.e1_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import java.util.Queue;

public final class DefaultSmsConsentCallback implements i8.c_2, i8.b {
    public final DefaultSMSActivitySea activity;

    public DefaultSmsConsentCallback(final DefaultSMSActivitySea activity) {
        super();
        this.activity = activity;
    }

    /** @noinspection unchecked*/
    @Override
    public void c() {
        int flag = DefaultSMSActivitySea.DEFAULT_FLAG;
        DefaultSMSActivitySea activity = this.activity;
        DefaultSmsReadyListener listener = new DefaultSmsReadyListener(activity);
        com.google.android.gms.internal.consent_sdk.a_2 consent = com.google.android.gms.internal.consent_sdk.a_2.a(activity);
        // When consent is already available, the form is skipped and ads load directly.
        if (consent.c().a()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        ((Queue) consent.g().i.get()).add(System.currentTimeMillis());
        q_2 formLoader = consent.e();
        H_2.a();
        formLoader.a(new r_2(11, activity, listener), new d9.c_2(listener, 23));
    }

    @Override
    public void a() {
        DefaultSMSActivitySea activity = this.activity;
        e1_2 consentInfo = activity.consentForm;
        boolean canLoad = false;
        if (consentInfo != null) {
            canLoad = consentInfo.a();
        }

        if (canLoad) {
            activity.loadAdsIfConsented();
        } else {
            activity.scheduleOnMainThread();
        }

    }
}
