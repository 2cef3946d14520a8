package component;

import app.defaultsms.ui.DefaultSplashViewModel;
import app.inject.AppComponent;
import app.inject.DefaultSmsActivityBuilder;
import app.ui.ViewModelFactory;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import config.RemoteConfigManager;
import dagger.android.AndroidInjector;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;

/**
 * The injector of the splash screen (DefaultSMSActivitySea). Its conversationsAdapterSea
 * (ConversationsAdapter, not in the tree yet) is left alone.
 */
public final class DefaultSmsSubcomponent implements AndroidInjector {
    public final AppComponent appComponent;
    public final DefaultSMSActivitySea activity;
    public final Object module;

    public DefaultSmsSubcomponent(AppComponent appComponent, DefaultSmsActivityBuilder builder) {
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    @Override
    public final void inject(Object target) {
        DefaultSMSActivitySea splashActivity = (DefaultSMSActivitySea) target;
        AppComponent component = this.appComponent;
        splashActivity.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        splashActivity.pref = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        Provider<Object> viewModel = () -> new DefaultSplashViewModel(component.billingManager(), component.conversationRepository());
        splashActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(DefaultSplashViewModel.class, viewModel));
    }
}
