package app.defaultsms.ui;

import E8.Y_2;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

public final class DefaultSmsReadyListener implements i8.a_2 {
    public final DefaultSMSActivitySea activity;

    public DefaultSmsReadyListener(final DefaultSMSActivitySea activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(Y_2 error) {
        int flag = DefaultSMSActivitySea.DEFAULT_FLAG;
        activity.loadAdsIfConsented();
    }
}
