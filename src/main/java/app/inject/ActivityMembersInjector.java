/*
 * Fills the dependency fields of one kind of activity or broadcast receiver, with the kind fixed
 * by an index given at construction. Each call to inject casts its argument to the class for that
 * index and copies values out of the shared AppComponent. Each value comes either straight from a
 * provider or factory method, or wrapped in a handler object built for that one call. Six of the
 * twelve branches set the same five fields: theme colors, both repositories, the phone number
 * checker and the analytics tracker. The receiver branches each get their own mix. The
 * SwitchingInjectorProvider in this document creates these injectors with indexes 0 through 9.
 */
package app.inject;

import dagger.android.AndroidInjector;

import android.content.Context;

import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import app.phone.PhoneNumberChecker;
import app.theme.ThemeColors;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import app.threads.MmsHandler;
import app.threads.NotificationHost;
import app.threads.ParamsFlowableMapper;
import pa.AnalyticsTracker;
import app.remote.ContextBuilder;

/**
 * Keeps no state about any target, so one instance can inject several objects of its kind one
 * after another.
 */
public final class ActivityMembersInjector implements AndroidInjector {
    /**
     * Picks the branch in inject. The values 0 to 10 each name a class, and any other value,
     * negative ones included, lands on the ThemeStoreActivitySea branch.
     */
    public final int switching_id;
    /**
     * Source of every injected value. It is read through its provider fields and factory methods
     * on each inject call, and nothing from it is cached in this class.
     */
    public final AppComponent component;

    /**
     * Stores the index without checking its range, so a value outside 0 to 10 is not rejected
     * here; it selects the default branch when inject runs.
     */
    public ActivityMembersInjector(AppComponent appComponent, int index) {
        this.switching_id = index;
        this.component = appComponent;
    }

    @Override
    public final void inject(Object target) {
        switch (this.switching_id) {
            case 0:
                // Index 0, like 2, 4, 8, 10 and the default, sets the same five fields. A field
                // added to these activities has to be added to each of those six branches.
                AboutActivitySea aboutActivitySea = (AboutActivitySea) target;
                AppComponent component = this.component;
                // The provider's result is cast to ThemeColors, so the cast fails at run time if
                // the provider yields another type.
                aboutActivitySea.themeColors = (ThemeColors) component.themeColorsProvider.get();
                aboutActivitySea.conversationRepository = component.conversationRepository();
                aboutActivitySea.messageRepository = component.messageRepository();
                aboutActivitySea.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                aboutActivitySea.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                return;
            case 1:
                BlockThreadReceiverSea blockThreadReceiverSea = (BlockThreadReceiverSea) target;
                AppComponent component2 = this.component;
                // The blocking client and repository come straight from the component. The
                // notification host is built fresh for this receiver from the repository and the
                // notification helper.
                blockThreadReceiverSea.blockingClient = component2.blockingClient();
                blockThreadReceiverSea.conversationRepository = component2.conversationRepository();
                blockThreadReceiverSea.notificationHost = new NotificationHost(0, component2.conversationRepository(), component2.notificationHelper());
                blockThreadReceiverSea.analyticsTracker = (AnalyticsTracker) component2.analyticsTrackerProvider.get();
                return;
            case 2:
                BubbleActivitySea bubbleActivitySea = (BubbleActivitySea) target;
                AppComponent component3 = this.component;
                bubbleActivitySea.themeColors = (ThemeColors) component3.themeColorsProvider.get();
                bubbleActivitySea.conversationRepository = component3.conversationRepository();
                bubbleActivitySea.messageRepository = component3.messageRepository();
                bubbleActivitySea.phoneNumberChecker = (PhoneNumberChecker) component3.phoneNumberCheckerProvider.get();
                bubbleActivitySea.analyticsTracker = (AnalyticsTracker) component3.analyticsTrackerProvider.get();
                return;
            case 3:
                DeleteMessagesReceiverSea deleteMessagesReceiverSea = (DeleteMessagesReceiverSea) target;
                AppComponent component4 = this.component;
                // Each injection builds a new handler. Its two repositories and the notification
                // helper must be passed in this constructor order.
                deleteMessagesReceiverSea.deleteMessageHandler = new DeleteMessageHandler(component4.conversationRepository(), component4.messageRepository(), component4.notificationHelper());
                return;
            case 4:
                LanguageActivity languageActivity = (LanguageActivity) target;
                AppComponent component5 = this.component;
                languageActivity.themeColors = (ThemeColors) component5.themeColorsProvider.get();
                languageActivity.conversationRepository = component5.conversationRepository();
                languageActivity.messageRepository = component5.messageRepository();
                languageActivity.phoneNumberChecker = (PhoneNumberChecker) component5.phoneNumberCheckerProvider.get();
                languageActivity.analyticsTracker = (AnalyticsTracker) component5.analyticsTrackerProvider.get();
                return;
            case 5:
                MarkSeenReceiverSea markSeenReceiverSea = (MarkSeenReceiverSea) target;
                // Only the message repository is needed here, and a new mapper is made on every
                // injection rather than shared.
                markSeenReceiverSea.paramsFlowableMapper = new ParamsFlowableMapper(this.component.messageRepository(), 2);
                return;
            case 6:
                MmsUpdatedReceiverSea mmsUpdatedReceiverSea = (MmsUpdatedReceiverSea) target;
                AppComponent component6 = this.component;
                // Built the same way as index 9. Each receiver still gets its own MmsHandler made
                // from the conversation and sync repositories.
                mmsUpdatedReceiverSea.mmsHandler = new MmsHandler(component6.conversationRepository(), component6.syncRepository());
                return;
            case 7:
                RemoteMessagingReceiver remoteMessagingReceiver = (RemoteMessagingReceiver) target;
                AppComponent component7 = this.component;
                remoteMessagingReceiver.conversationRepository = component7.conversationRepository();
                remoteMessagingReceiver.notificationHelper = component7.notificationHelper();
                remoteMessagingReceiver.messageRepository = component7.messageRepository();
                // The binder is built from the context provider, both repositories and the
                // analytics tracker; the receiver also holds both repositories directly through
                // the fields set above.
                remoteMessagingReceiver.conversationBinder = new ConversationBinder((Context) component7.contextProvider.get(), component7.conversationRepository(), component7.messageRepository(), (AnalyticsTracker) component7.analyticsTrackerProvider.get());
                // contextProvider.get() is called a second time for the builder instead of reusing
                // the value passed to the binder.
                remoteMessagingReceiver.contextBuilder = new ContextBuilder((Context) component7.contextProvider.get(), component7.permissionChecker());
                return;
            case 8:
                SettingGeneralActivity settingGeneralActivity = (SettingGeneralActivity) target;
                AppComponent component8 = this.component;
                settingGeneralActivity.themeColors = (ThemeColors) component8.themeColorsProvider.get();
                settingGeneralActivity.conversationRepository = component8.conversationRepository();
                settingGeneralActivity.messageRepository = component8.messageRepository();
                settingGeneralActivity.phoneNumberChecker = (PhoneNumberChecker) component8.phoneNumberCheckerProvider.get();
                settingGeneralActivity.analyticsTracker = (AnalyticsTracker) component8.analyticsTrackerProvider.get();
                return;
            case 9:
                SmsProviderChangedReceiverSea smsProviderChangedReceiverSea = (SmsProviderChangedReceiverSea) target;
                AppComponent component9 = this.component;
                smsProviderChangedReceiverSea.mmsHandler = new MmsHandler(component9.conversationRepository(), component9.syncRepository());
                return;
            case 10:
                // Index 10 follows the same five-field pattern as index 0.
                EvbeRenActivitySea evbeRenActivitySea = (EvbeRenActivitySea) target;
                AppComponent component10 = this.component;
                evbeRenActivitySea.themeColors = (ThemeColors) component10.themeColorsProvider.get();
                evbeRenActivitySea.conversationRepository = component10.conversationRepository();
                evbeRenActivitySea.messageRepository = component10.messageRepository();
                evbeRenActivitySea.phoneNumberChecker = (PhoneNumberChecker) component10.phoneNumberCheckerProvider.get();
                evbeRenActivitySea.analyticsTracker = (AnalyticsTracker) component10.analyticsTrackerProvider.get();
                return;
            default:
                // Reached for index 11 and every value not listed above, so the target must then
                // be a ThemeStoreActivitySea.
                ThemeStoreActivitySea themeStoreActivitySea = (ThemeStoreActivitySea) target;
                AppComponent component11 = this.component;
                themeStoreActivitySea.themeColors = (ThemeColors) component11.themeColorsProvider.get();
                themeStoreActivitySea.conversationRepository = component11.conversationRepository();
                themeStoreActivitySea.messageRepository = component11.messageRepository();
                themeStoreActivitySea.phoneNumberChecker = (PhoneNumberChecker) component11.phoneNumberCheckerProvider.get();
                themeStoreActivitySea.analyticsTracker = (AnalyticsTracker) component11.analyticsTrackerProvider.get();
                return;
        }
    }
}
