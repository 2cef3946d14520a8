/*
 * Sets the injected fields of one screen, chosen by the public constructor that was used: the
 * two-argument one gives kind 0 and handles TorbeZoActivitySea, and the byte one gives kind 1 and
 * handles PremiumActivitySea. Both branches first copy the same five shared fields from the
 * AppComponent. They then attach a ViewModelFactory whose single provider builds the view model
 * only when it is asked. The activity and module are copied from the builder at construction, and
 * the theme branch reads the activity's intent only when inject runs.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.phone.PhoneNumberChecker;
import app.premium.PremiumViewModel;
import app.sticker.model.TagSticker;
import app.theme.ThemeColors;
import app.ui.ComposeNavigator;
import app.ui.ViewModelFactory;
import app.ui.pager.TabPagerAdapter;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import consent.ConsentFormLoader;
import dagger.android.AndroidInjector;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;
import torbezo.TorbeZoViewModel;

/**
 * The injector of one screen, chosen by the constructor: TorbeZoActivitySea (no marker) or
 * PremiumActivitySea (byte marker).
 */
public final class la_2 implements AndroidInjector {
    /** 0 theme detail, 1 premium. */
    public final int kind;
    public final AppComponent appComponent;
    /**
     * The theme branch reads its intent from this field, not from the target passed to inject.
     */
    public final SamActivity activity;
    public final Object module;

    public la_2(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this(appComponent, builder, 0);
    }

    /**
     * Only the byte type of marker matters; its value is never read.
     */
    public la_2(AppComponent appComponent, ActivitySubcomponentBuilder builder, byte marker) {
        this(appComponent, builder, 1);
    }

    /**
     * Every public constructor ends here, so kind is the only thing that differs between the two
     * injectors.
     */
    private la_2(AppComponent appComponent, ActivitySubcomponentBuilder builder, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    @Override
    public final void inject(Object target) {
        AppComponent component = this.appComponent;
        // Any kind other than 0 goes to the premium branch, and a target of another class fails
        // its cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                TorbeZoActivitySea torbeZoActivity = (TorbeZoActivitySea) target;
                torbeZoActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                torbeZoActivity.conversationRepository = component.conversationRepository();
                torbeZoActivity.messageRepository = component.messageRepository();
                torbeZoActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                torbeZoActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // The screen is started with the theme to show; a missing extra fails the cast.
                TagSticker theme = (TagSticker) this.activity.getIntent().getSerializableExtra("theme_model_detail");
                // The provider asks the component for the repository, billing manager, navigator,
                // context, colors and tracker each time it runs, not at inject time; only theme is
                // fixed when inject runs.
                Provider<Object> viewModel = () -> new TorbeZoViewModel(theme, component.themeRepository(), component.billingManager(),
                        (ComposeNavigator) component.navigatorProvider.get(), (Context) component.contextProvider.get(),
                        (ThemeColors) component.themeColorsProvider.get(), (AnalyticsTracker) component.analyticsTrackerProvider.get());
                // The map is immutable and holds TorbeZoViewModel as its only key.
                torbeZoActivity.detailPresenter = new ViewModelFactory(Collections.singletonMap(TorbeZoViewModel.class, viewModel));
                torbeZoActivity.admobManagerSea = new ConsentFormLoader((Context) component.contextProvider.get(), (AnalyticsTracker) component.analyticsTrackerProvider.get());
                // Kind 2: the theme's preview pages side by side.
                torbeZoActivity.themeDetailPagerAdapter = new TabPagerAdapter((Context) component.contextProvider.get(), 2);
                return;
            }
            default: {
                PremiumActivitySea premiumActivity = (PremiumActivitySea) target;
                premiumActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                premiumActivity.conversationRepository = component.conversationRepository();
                premiumActivity.messageRepository = component.messageRepository();
                premiumActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                premiumActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // The premium view model needs only the billing manager, which is also fetched
                // inside the provider each time it runs.
                premiumActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(PremiumViewModel.class,
                        () -> new PremiumViewModel(component.billingManager())));
                return;
            }
        }
    }
}
