/*
 * A dagger AndroidInjector for two screens that fills each screen's fields by hand from the
 * AppComponent, choosing the screen by a kind fixed at construction. Both public constructors copy
 * the activity and module out of the ActivitySubcomponentBuilder and differ only in the kind they
 * pass on. inject reads its intent extras from that stored activity, not from target, so the
 * builder must already hold the activity being injected. Each screen gets a ViewModelFactory that
 * maps one view model class to a provider which builds a new view model each time it is asked.
 */
package font;

import android.content.Context;

import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.phone.PhoneNumberChecker;
import app.sticker.model.StickerItem;
import app.theme.ThemeColors;
import app.ui.ComposeNavigator;
import app.ui.ViewModelFactory;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import config.RemoteConfigManager;
import consent.ConsentFormLoader;
import dagger.android.AndroidInjector;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;
import ui.stickerdetail.StickerDetailViewModel;

/**
 * The injector of one screen, chosen by the constructor: DetailStickerActivitySea (no marker) or
 * NotificationPrefsActivitySea (byte marker). The same two screens are injected by the members
 * injector in app/holder/FontRequestWorker, under the field names of an older pass.
 *
 * The notification screen's viewModelFactory (NotificationPrefsViewModel) and its two choice
 * dialogs are left alone: the tree doesn't hold them yet.
 */
public final class FontRequestWorker implements AndroidInjector {
    /** 0 sticker detail, 1 notification settings. */
    public final int kind;
    public final AppComponent appComponent;
    /**
     * The activity the builder was seeded with; its intent supplies the extras the view models are
     * built from.
     */
    public final SamActivity activity;
    public final Object module;

    public FontRequestWorker(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        // No marker gives kind 0, the sticker detail screen.
        this(appComponent, builder, 0);
    }

    public FontRequestWorker(AppComponent appComponent, ActivitySubcomponentBuilder builder, byte marker) {
        // The byte's value is never read; its presence alone picks kind 1, so any byte, even 0,
        // gives the notification screen.
        this(appComponent, builder, 1);
    }

    private FontRequestWorker(AppComponent appComponent, ActivitySubcomponentBuilder builder, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    @Override
    public final void inject(Object target) {
        AppComponent component = this.appComponent;
        // Only 0 is matched, so kind 1 and any other kind inject the notification screen.
        switch (this.kind) {
            case 0: {
                // target must match the kind, or this cast throws before any field is set.
                DetailStickerActivitySea stickerActivity = (DetailStickerActivitySea) target;
                // The shared members come from the component's providers, and each provider
                // decides whether get returns a new or a shared instance.
                stickerActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                stickerActivity.conversationRepository = component.conversationRepository();
                stickerActivity.messageRepository = component.messageRepository();
                stickerActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                stickerActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // The screen is started with the sticker pack to show; a missing extra fails the cast.
                StickerItem sticker = (StickerItem) this.activity.getIntent().getSerializableExtra("sticker_model_detail");
                // The pack is read once, at inject time, and captured, so every view model this
                // provider makes shows that same pack.
                Provider<Object> viewModel = () -> new StickerDetailViewModel(sticker, component.stickerRepository(), component.billingManager(),
                        (Context) component.contextProvider.get(), (ComposeNavigator) component.navigatorProvider.get());
                // singletonMap gives an immutable one-entry map, so this factory serves
                // StickerDetailViewModel and no other class.
                stickerActivity.bindingHelper = new ViewModelFactory(Collections.singletonMap(StickerDetailViewModel.class, viewModel));
                stickerActivity.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
                // A new ConsentFormLoader is made for each injection rather than taken from the
                // graph, so each screen instance gets its own.
                stickerActivity.admobManagerSea = new ConsentFormLoader((Context) component.contextProvider.get(), (AnalyticsTracker) component.analyticsTrackerProvider.get());
                return;
            }
            default: {
                NotificationPrefsActivitySea prefsActivity = (NotificationPrefsActivitySea) target;
                prefsActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                prefsActivity.conversationRepository = component.conversationRepository();
                prefsActivity.messageRepository = component.messageRepository();
                prefsActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                prefsActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // The settings of the conversation the screen is started for ("threadId", 0 for all).
                long threadId = this.activity.getIntent().getLongExtra("threadId", 0L);
                // threadId is captured the same way the sticker is. The ThreadDataSourceImpl is
                // built inside the provider, so each view model gets its own, over the component's
                // conversation repository.
                Provider<Object> prefsViewModel = () -> new app.notificationprefs.NotificationPrefsViewModel((Context) component.contextProvider.get(), threadId,
                        new app.repository.ThreadDataSourceImpl(component.conversationRepository()), (AnalyticsTracker) component.analyticsTrackerProvider.get(), component.billingManager());
                // The notification screen's factory goes into viewModelFactory, while the sticker
                // screen's went into bindingHelper.
                prefsActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(app.notificationprefs.NotificationPrefsViewModel.class, prefsViewModel));
                return;
            }
        }
    }
}
