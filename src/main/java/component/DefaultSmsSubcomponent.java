/*
 * Fills the injected fields of DefaultSMSActivitySea from the app's AppComponent: two come
 * straight from providers, while a conversation adapter and a view model factory are built new on
 * each inject call. The builder's activity and module are only stored. The view model goes through
 * a Provider, so DefaultSplashViewModel is built only when the factory is asked for it.
 */
package component;

import android.content.Context;

import app.defaultsms.ui.DefaultSplashViewModel;
import app.inject.AppComponent;
import app.inject.DefaultSmsActivityBuilder;
import app.theme.DateFormatter;
import app.ui.ViewModelFactory;
import app.ui.recycler.ConversationAdapter;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import config.RemoteConfigManager;
import dagger.android.AndroidInjector;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;

/**
 * The injector of the splash screen (DefaultSMSActivitySea). Its conversationsAdapterSea is the
 * conversation list adapter that the splash's render fills, built as the main screen's is.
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
        // The cast means inject accepts only a DefaultSMSActivitySea; any other target throws
        // ClassCastException.
        DefaultSMSActivitySea splashActivity = (DefaultSMSActivitySea) target;
        AppComponent component = this.appComponent;
        splashActivity.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        splashActivity.pref = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // The adapter gets the component's context and date formatter, the same two inputs the
        // main screen's conversation adapter gets.
        splashActivity.conversationsAdapterSea = new ConversationAdapter((Context) component.contextProvider.get(),
                (DateFormatter) component.dateFormatterProvider.get());
        // Each get on this Provider builds a new view model from the component's billing manager
        // and conversation repository.
        Provider<Object> viewModel = () -> new DefaultSplashViewModel(component.billingManager(), component.conversationRepository());
        // The map holds only DefaultSplashViewModel, so the factory serves that one class.
        splashActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(DefaultSplashViewModel.class, viewModel));
    }
}
