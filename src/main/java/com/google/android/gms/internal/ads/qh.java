/*
 * Sets the injected fields of one screen, chosen by the public constructor that was used: no
 * marker gives kind 0 for ArchiveActivity, a byte gives 1 for NorleVexActivitySea, and a char
 * gives 2 for ScheduledActivitySea. Every branch casts the target and copies the same five shared
 * fields from the AppComponent. It then builds the screen's adapters or dialog at once and
 * attaches a ViewModelFactory whose one provider builds the view model only when called.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.chat.ChatListAdapter;
import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.phone.PhoneNumberChecker;
import app.theme.ThemeColors;
import app.norlevex.NorleVexViewModel;
import app.ui.ComposeNavigator;
import app.ui.ViewModelFactory;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

import dagger.android.AndroidInjector;
import app.archived.FavoritesUiState;
import app.data2.ItemDeleter;
import app.scheduled.ScheduledViewModel;
import app.ui.MenuAdapter;
import app.ui.MenuDialog;
import app.ui.recycler.ConversationAdapter;
import app.theme.DateFormatter;
import interactor.MarkPinned;
import interactor.MarkUnarchived;
import interactor.MarkUnpinned;
import interactor.MarkUnread;
import interactor.MuteConversations;
import app.ui.scheduled.ScheduledMessageAdapter;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;

/**
 * The injector of one screen, chosen by the constructor: ArchiveActivity (no marker),
 * NorleVexActivitySea (byte marker) or ScheduledActivitySea (char marker).
 */
public final class qh implements AndroidInjector {
    /** 0 archive, 1 emoji store, 2 scheduled messages. */
    public final int kind;
    public final AppComponent appComponent;
    /**
     * The emoji branch reads its tag from this activity's intent, not from the target given to
     * inject.
     */
    public final SamActivity activity;
    public final Object module;

    public qh(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this(appComponent, builder, 0);
    }

    /**
     * Only the parameter types select kind; neither marker value is read.
     */
    public qh(AppComponent appComponent, ActivitySubcomponentBuilder builder, byte marker) {
        this(appComponent, builder, 1);
    }

    public qh(AppComponent appComponent, ActivitySubcomponentBuilder builder, char marker) {
        this(appComponent, builder, 2);
    }

    /**
     * All public constructors end here, so the three injectors differ only in kind.
     */
    private qh(AppComponent appComponent, ActivitySubcomponentBuilder builder, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    @Override
    public final void inject(Object target) {
        AppComponent component = this.appComponent;
        // Kind 2 and any other value go to the scheduled branch, and a target of a different class
        // fails its cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                ArchiveActivity archiveActivity = (ArchiveActivity) target;
                archiveActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                archiveActivity.conversationRepository = component.conversationRepository();
                archiveActivity.messageRepository = component.messageRepository();
                archiveActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                archiveActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                archiveActivity.navigator = (ComposeNavigator) component.navigatorProvider.get();
                // The adapter is made at inject time, outside the provider, so the activity holds
                // it before any view model exists.
                archiveActivity.conversationsAdapter = new ConversationAdapter((Context) component.contextProvider.get(), (DateFormatter) component.dateFormatterProvider.get());
                // Each run of the provider builds new MarkUnarchived, MarkPinned, MarkUnpinned,
                // MuteConversations and MarkUnread instances, so these five are never shared
                // between two view models. It also asks the component again for the repository and
                // markOperation.
                Provider<Object> archiveViewModel = () -> new FavoritesUiState(component.conversationRepository(), component.markOperation(),
                        new MarkUnarchived(), new MarkPinned(), new MarkUnpinned(), new MuteConversations((AnalyticsTracker) component.analyticsTrackerProvider.get()), new MarkUnread());
                archiveActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(FavoritesUiState.class, archiveViewModel));
                return;
            }
            case 1: {
                NorleVexActivitySea norleVexActivitySea = (NorleVexActivitySea) target;
                norleVexActivitySea.themeColors = (ThemeColors) component.themeColorsProvider.get();
                norleVexActivitySea.conversationRepository = component.conversationRepository();
                norleVexActivitySea.messageRepository = component.messageRepository();
                norleVexActivitySea.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                norleVexActivitySea.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // The emoji packs of the chosen tag, as cards.
                norleVexActivitySea.adapterEmoji = new ChatListAdapter((Context) component.contextProvider.get(), (ThemeColors) component.themeColorsProvider.get(), 7);
                // The tag comes with the intent; without one the store opens on "top".
                String tag = this.activity.getIntent().getStringExtra("key_tag_emoji");
                // Example: an extra of "sports" opens that tag, while a missing extra, which
                // getStringExtra returns as null, gives "top".
                String tagEmoji = tag != null ? tag : "top";
                // The tag is fixed when inject runs and captured by the provider, while the
                // tracker, billing manager, navigator and emojiRepository are fetched each time
                // the provider runs.
                Provider<Object> viewModel = () -> new NorleVexViewModel(tagEmoji, (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                        component.billingManager(), (ComposeNavigator) component.navigatorProvider.get(), component.emojiRepository());
                norleVexActivitySea.presenter = new ViewModelFactory(Collections.singletonMap(NorleVexViewModel.class, viewModel));
                return;
            }
            default: {
                ScheduledActivitySea scheduledActivitySea = (ScheduledActivitySea) target;
                scheduledActivitySea.themeColors = (ThemeColors) component.themeColorsProvider.get();
                scheduledActivitySea.conversationRepository = component.conversationRepository();
                scheduledActivitySea.messageRepository = component.messageRepository();
                scheduledActivitySea.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                scheduledActivitySea.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // This branch fetches the context once and hands the same object to the menu
                // adapter, the message adapter and the view model provider.
                Context context = (Context) component.contextProvider.get();
                // The menu adapter is reachable only through the dialog; the activity keeps no
                // field for it.
                scheduledActivitySea.dialog = new MenuDialog(new MenuAdapter((ThemeColors) component.themeColorsProvider.get(), context));
                // Built at inject time with the contact repository, date formatter and checker, so
                // the list exists before the view model does.
                scheduledActivitySea.messageAdapter = new ScheduledMessageAdapter(context, component.contactRepository(),
                        (DateFormatter) component.dateFormatterProvider.get(), (PhoneNumberChecker) component.phoneNumberCheckerProvider.get());
                // Each provider run makes a new ItemDeleter and fetches the navigator again, but
                // reuses the context captured above.
                Provider<Object> scheduledViewModel = () -> new ScheduledViewModel(context, (ComposeNavigator) component.navigatorProvider.get(), new ItemDeleter());
                scheduledActivitySea.viewModelFactory = new ViewModelFactory(Collections.singletonMap(ScheduledViewModel.class, scheduledViewModel));
                return;
            }
        }
    }
}
