/*
 * Fills the injectable fields of services, receivers and themed activities, picking the target
 * type by the index given at construction. Six of the eleven cases set the same five fields every
 * SamThemedActivity carries. The rest build one interactor or handler from component lookups and
 * assign it. Each inject call creates its helpers anew, so injected objects share only what the
 * component itself returns. A mismatched argument type throws ClassCastException at the cast,
 * before any field is written.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.theme.NotificationHelper;
import app.threads.ConversationBinder;

import android.content.Context;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SendScheduledMessageReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;
import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea;
import com.jalrifen.formessenger.messages.featuresea.choosetheme.ChooseThemeActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.SettingsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

import interactor.MarkOperation;
import interactor.ReceiveMms;
import interactor.ReceiveSms;
import interactor.SendScheduledMessage;
import interactor.MarkArchived;

public final class SecondaryMembersInjector implements AndroidInjector {
    /**
     * 0 to 9 choose fixed cases. Every other value, negatives included, selects the swipe-action
     * screen, which StoreActivityBuilder reaches by passing 10.
     */
    public final int index;
    /**
     * Holds the providers and accessors read in inject; it is set in the constructor and never
     * replaced.
     */
    public final AppComponent appComponent;

    public SecondaryMembersInjector(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Each case casts first, so a wrong index and object pairing fails before any dependency
        // is looked up or any field is set.
        switch (this.index) {
            case 0:
                AutoDeleteService autoDeleteService = (AutoDeleteService) obj;
                AppComponent appComponent = this.appComponent;
                app.data2.ConversationRepository conversationRepository = appComponent.conversationRepository();
                app.data2.MessageRepository settings = appComponent.messageRepository();
                pa.AnalyticsTracker analyticsTracker = (pa.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                // This MmsHandler uses a three-argument constructor: message repository first,
                // conversation repository second, tracker third. ReceiverMembersInjector uses a
                // two-repository form for the MMS-sent receiver.
                autoDeleteService.mmsHandler = new app.threads.MmsHandler(settings, conversationRepository, analyticsTracker);
                return;
            case 1:
                // Blocking screen gets the five themed-activity fields. The same assignments are
                // repeated in cases 2, 3, 6, 8 and the default, so a change to one belongs in all
                // of them.
                SamThemedActivity blockingActivitySea = (BlockingActivitySea) obj;
                AppComponent appComponent2 = this.appComponent;
                blockingActivitySea.themeColors = (app.theme.ThemeColors) appComponent2.themeColorsProvider.get();
                blockingActivitySea.conversationRepository = appComponent2.conversationRepository();
                blockingActivitySea.messageRepository = appComponent2.messageRepository();
                blockingActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent2.phoneNumberCheckerProvider.get();
                blockingActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent2.analyticsTrackerProvider.get();
                return;
            case 2:
                // Theme chooser gets the same five fields, read in the order theme colors,
                // conversation repository, message repository, phone number checker, tracker.
                SamThemedActivity chooseThemeActivity = (ChooseThemeActivity) obj;
                AppComponent appComponent3 = this.appComponent;
                chooseThemeActivity.themeColors = (app.theme.ThemeColors) appComponent3.themeColorsProvider.get();
                chooseThemeActivity.conversationRepository = appComponent3.conversationRepository();
                chooseThemeActivity.messageRepository = appComponent3.messageRepository();
                chooseThemeActivity.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent3.phoneNumberCheckerProvider.get();
                chooseThemeActivity.analyticsTracker = (pa.AnalyticsTracker) appComponent3.analyticsTrackerProvider.get();
                return;
            case 3:
                // Font screen is identical to the two cases above apart from the cast type.
                SamThemedActivity fontActivitySea = (FontActivitySea) obj;
                AppComponent appComponent4 = this.appComponent;
                fontActivitySea.themeColors = (app.theme.ThemeColors) appComponent4.themeColorsProvider.get();
                fontActivitySea.conversationRepository = appComponent4.conversationRepository();
                fontActivitySea.messageRepository = appComponent4.messageRepository();
                fontActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent4.phoneNumberCheckerProvider.get();
                fontActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent4.analyticsTrackerProvider.get();
                return;
            case 4:
                MarkArchivedReceiverSea markArchivedReceiverSea = (MarkArchivedReceiverSea) obj;
                AppComponent appComponent5 = this.appComponent;
                app.data2.ConversationRepository conversationRepository2 = appComponent5.conversationRepository();
                MarkOperation markOperation = appComponent5.markOperation();
                // MarkArchived is built per call from the conversation repository and the mark
                // operation, the same accessor ReceiverMembersInjector hands straight to the
                // mark-read receiver.
                markArchivedReceiverSea.markArchived = new MarkArchived(conversationRepository2, markOperation);
                return;
            case 5:
                MmsReceivedReceiverSea mmsReceivedReceiverSea = (MmsReceivedReceiverSea) obj;
                AppComponent appComponent6 = this.appComponent;
                app.data2.ConversationRepository conversationRepository3 = appComponent6.conversationRepository();
                app.blocking.BlockingClient blockingClient = appComponent6.blockingClient();
                pa.AnalyticsTracker analyticsTracker2 = (pa.AnalyticsTracker) appComponent6.analyticsTrackerProvider.get();
                app.data2.MessageRepository settings2 = appComponent6.messageRepository();
                NotificationHelper notificationHelper = appComponent6.notificationHelper();
                // Lookups run in one order and arguments are passed in another. The constructor
                // receives conversation repository, message repository, notification helper,
                // blocking client, then tracker, so argument positions, not local order, decide
                // what each parameter gets.
                mmsReceivedReceiverSea.receiveMms = new ReceiveMms(conversationRepository3, settings2, notificationHelper, blockingClient, analyticsTracker2);
                return;
            case 6:
                // My-theme store screen gets the same five themed-activity fields.
                SamThemedActivity myThemeActivitySea = (MyThemeActivitySea) obj;
                AppComponent appComponent7 = this.appComponent;
                myThemeActivitySea.themeColors = (app.theme.ThemeColors) appComponent7.themeColorsProvider.get();
                myThemeActivitySea.conversationRepository = appComponent7.conversationRepository();
                myThemeActivitySea.messageRepository = appComponent7.messageRepository();
                myThemeActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent7.phoneNumberCheckerProvider.get();
                myThemeActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent7.analyticsTrackerProvider.get();
                return;
            case 7:
                SendScheduledMessageReceiver sendScheduledMessageReceiver = (SendScheduledMessageReceiver) obj;
                AppComponent appComponent8 = this.appComponent;
                // The result of this first messageRepository() call is not kept. The following
                // getClass() throws NullPointerException for a null receiver before any part of
                // the sender chain is built.
                appComponent8.messageRepository();
                sendScheduledMessageReceiver.getClass();
                Context applicationContext = (Context) appComponent8.contextProvider.get();
                app.data2.ConversationRepository conversationRepository4 = appComponent8.conversationRepository();
                app.data2.MessageRepository settings3 = appComponent8.messageRepository();
                pa.AnalyticsTracker prefs = (pa.AnalyticsTracker) appComponent8.analyticsTrackerProvider.get();
                // The ConversationBinder arguments match the boot receiver case in
                // ReceiverMembersInjector: context, conversation repository, message repository,
                // tracker.
                ConversationBinder sendMessage = new ConversationBinder(applicationContext, conversationRepository4, settings3, prefs);
                // SendScheduledMessage wraps the sender built just above, so each receiver owns
                // its whole sending chain.
                sendScheduledMessageReceiver.sendScheduledMessage = new SendScheduledMessage(sendMessage);
                return;
            case 8:
                // Settings screen gets the same five themed fields.
                SamThemedActivity settingsActivitySea = (SettingsActivitySea) obj;
                AppComponent appComponent9 = this.appComponent;
                settingsActivitySea.themeColors = (app.theme.ThemeColors) appComponent9.themeColorsProvider.get();
                settingsActivitySea.conversationRepository = appComponent9.conversationRepository();
                settingsActivitySea.messageRepository = appComponent9.messageRepository();
                settingsActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent9.phoneNumberCheckerProvider.get();
                settingsActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent9.analyticsTrackerProvider.get();
                return;
            case 9:
                SmsReceiverSea smsReceiverSea = (SmsReceiverSea) obj;
                AppComponent appComponent10 = this.appComponent;
                app.data2.ConversationRepository conversationRepository5 = appComponent10.conversationRepository();
                app.data2.MessageRepository settings4 = appComponent10.messageRepository();
                NotificationHelper notificationHelper2 = appComponent10.notificationHelper();
                app.blocking.BlockingClient blockingClient2 = appComponent10.blockingClient();
                pa.AnalyticsTracker prefs2 = (pa.AnalyticsTracker) appComponent10.analyticsTrackerProvider.get();
                // ReceiveSms takes the same five dependencies as ReceiveMms in case 5, in the same
                // argument order, each looked up separately for this receiver.
                smsReceiverSea.receiveSms = new ReceiveSms(conversationRepository5, settings4, notificationHelper2, blockingClient2, prefs2);
                return;
            default:
                // Default: the swipe-action screen, reached by any index outside 0 to 9, including
                // 10 from StoreActivityBuilder.
                SamThemedActivity swipeActionActivitySea = (SwipeActionActivitySea) obj;
                AppComponent appComponent11 = this.appComponent;
                swipeActionActivitySea.themeColors = (app.theme.ThemeColors) appComponent11.themeColorsProvider.get();
                swipeActionActivitySea.conversationRepository = appComponent11.conversationRepository();
                swipeActionActivitySea.messageRepository = appComponent11.messageRepository();
                swipeActionActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent11.phoneNumberCheckerProvider.get();
                swipeActionActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent11.analyticsTrackerProvider.get();
                return;
        }
    }
}
