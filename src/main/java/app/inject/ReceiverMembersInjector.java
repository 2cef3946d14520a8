/*
 * Fills the injectable fields of one receiver, service or activity, chosen by the index given at
 * construction. inject casts its argument to that case's type. It then either copies values from
 * the AppComponent's providers and accessors or builds new helper objects from them and assigns
 * those. Each instance serves one type: passing an object of another type makes the cast throw
 * ClassCastException. Every index outside 0 to 9, negatives included, falls to the chat list case.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.theme.NotificationHelper;

import android.content.Context;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.datasea.receiver.BootReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.NightModeReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SendSmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsDeliveredReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.HeadlessSmsSendService;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;

import repository.ListRepository;

import app.threads.ConversationBinder;
import interactor.RetrySending;
import interactor.SendScheduledMessage;
import interactor.BootHandler;
import app.threads.NotificationHost;
import app.threads.ParamsFlowableMapper;

public final class ReceiverMembersInjector implements AndroidInjector {
    /**
     * Selects the switch case in inject: 0 to 9 map to fixed types, and any other value maps to
     * the chat list activity.
     */
    public final int index;
    /**
     * Source of every provider and accessor read in inject; it is set once in the constructor and
     * never replaced.
     */
    public final AppComponent appComponent;

    public ReceiverMembersInjector(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    /**
     * Nothing is cached between calls. Each call reads the component again and builds fresh
     * helpers, so two injected receivers each get their own ConversationBinder, handlers and
     * mappers.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.index) {
            // The background screen gets the five fields shared by themed activities; case 2
            // repeats the same five assignments, so a change to one should be made in both.
            case 0:
                SamThemedActivity backgroundActivity = (BackgroundActivity) obj;
                AppComponent appComponent = this.appComponent;
                backgroundActivity.themeColors = (app.theme.ThemeColors) appComponent.themeColorsProvider.get();
                backgroundActivity.conversationRepository = appComponent.conversationRepository();
                backgroundActivity.messageRepository = appComponent.messageRepository();
                backgroundActivity.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent.phoneNumberCheckerProvider.get();
                backgroundActivity.analyticsTracker = (pa.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                return;
            // The boot receiver needs a BootHandler that combines a ContextHelper with a
            // scheduled-message sender. That sender in turn wraps a ConversationBinder built from
            // context, both repositories and the analytics tracker.
            case 1:
                BootReceiverSea bootReceiverSea = (BootReceiverSea) obj;
                AppComponent appComponent2 = this.appComponent;
                Context context = (Context) appComponent2.contextProvider.get();
                manager.ContextHelper contextHelper = new manager.ContextHelper(context);
                // A second context lookup feeds the sender.
                Context applicationContext2 = (Context) appComponent2.contextProvider.get();
                app.data2.ConversationRepository conversationRepository = appComponent2.conversationRepository();
                app.data2.MessageRepository settings = appComponent2.messageRepository();
                pa.AnalyticsTracker prefs = (pa.AnalyticsTracker) appComponent2.analyticsTrackerProvider.get();
                // ConversationBinder takes context, conversation repository, message repository
                // and tracker in that order; SendScheduledMessage then wraps it.
                ConversationBinder sendMessage = new ConversationBinder(applicationContext2, conversationRepository, settings, prefs);
                SendScheduledMessage sendScheduledMessage = new SendScheduledMessage(sendMessage);
                bootReceiverSea.bootHandler = new BootHandler(contextHelper, sendScheduledMessage);
                return;
            case 2:
                SamThemedActivity conversationInfoActivitySea = (ConversationInfoActivitySea) obj;
                AppComponent appComponent3 = this.appComponent;
                conversationInfoActivitySea.themeColors = (app.theme.ThemeColors) appComponent3.themeColorsProvider.get();
                conversationInfoActivitySea.conversationRepository = appComponent3.conversationRepository();
                conversationInfoActivitySea.messageRepository = appComponent3.messageRepository();
                conversationInfoActivitySea.phoneNumberChecker = (app.phone.PhoneNumberChecker) appComponent3.phoneNumberCheckerProvider.get();
                conversationInfoActivitySea.analyticsTracker = (pa.AnalyticsTracker) appComponent3.analyticsTrackerProvider.get();
                return;
            case 3:
                // The service gets the conversation repository directly, plus a ConversationBinder
                // as its sender, built from the context, repositories and tracker read in that
                // order.
                HeadlessSmsSendService headlessSmsSendService = (HeadlessSmsSendService) obj;
                AppComponent appComponent4 = this.appComponent;
                headlessSmsSendService.conversationRepository = appComponent4.conversationRepository();
                Context context2 = (Context) appComponent4.contextProvider.get();
                // The repository is fetched again for the sender, separately from the field set
                // above.
                app.data2.ConversationRepository conversationRepository2 = appComponent4.conversationRepository();
                app.data2.MessageRepository settings2 = appComponent4.messageRepository();
                pa.AnalyticsTracker prefs2 = (pa.AnalyticsTracker) appComponent4.analyticsTrackerProvider.get();
                headlessSmsSendService.sendMessage = new ConversationBinder(context2, conversationRepository2, settings2, prefs2);
                return;
            case 4:
                ((MarkReadReceiverSea) obj).markOperation = this.appComponent.markOperation();
                return;
            case 5:
                MmsSentReceiverSea mmsSentReceiverSea = (MmsSentReceiverSea) obj;
                AppComponent appComponent5 = this.appComponent;
                app.data2.ConversationRepository conversationRepository3 = appComponent5.conversationRepository();
                app.data2.SyncRepository syncRepository = appComponent5.syncRepository();
                // MmsHandler here takes two arguments, conversation repository then sync
                // repository.
                mmsSentReceiverSea.mmsHandler = new app.threads.MmsHandler(conversationRepository3, syncRepository);
                return;
            case 6:
                ((NightModeReceiverSea) obj).nightModeManager = (app.phone.WidgetSettings) this.appComponent.nightModeManagerProvider.get();
                return;
            case 7:
                SendSmsReceiverSea sendSmsReceiverSea = (SendSmsReceiverSea) obj;
                AppComponent appComponent6 = this.appComponent;
                // The result of this first messageRepository() call is not kept. The next line's
                // getClass() throws NullPointerException for a null receiver before RetrySending
                // is built from a second call's result.
                appComponent6.messageRepository();
                sendSmsReceiverSea.getClass();
                app.data2.MessageRepository settings3 = appComponent6.messageRepository();
                sendSmsReceiverSea.flowableMapper = new RetrySending(settings3);
                return;
            case 8:
                SmsDeliveredReceiverSea smsDeliveredReceiverSea = (SmsDeliveredReceiverSea) obj;
                AppComponent appComponent7 = this.appComponent;
                app.data2.MessageRepository settings4 = appComponent7.messageRepository();
                // deliveredMapper and failedMapper use the same class and differ only in the int
                // passed, 0 and 1 respectively; each reads messageRepository separately.
                smsDeliveredReceiverSea.deliveredMapper = new ParamsFlowableMapper(settings4, 0);
                app.data2.MessageRepository settings5 = appComponent7.messageRepository();
                smsDeliveredReceiverSea.failedMapper = new ParamsFlowableMapper(settings5, 1);
                return;
            case 9:
                SmsSentReceiverSea smsSentReceiverSea = (SmsSentReceiverSea) obj;
                AppComponent appComponent8 = this.appComponent;
                app.data2.MessageRepository settings6 = appComponent8.messageRepository();
                // The sent mapper uses the same class with 3. NotificationHost receives 1, the
                // message repository and the notification helper.
                smsSentReceiverSea.sentMapper = new ParamsFlowableMapper(settings6, 3);
                app.data2.MessageRepository settings7 = appComponent8.messageRepository();
                NotificationHelper notificationHelper = appComponent8.notificationHelper();
                smsSentReceiverSea.notificationHost = new NotificationHost(1, settings7, notificationHelper);
                return;
            default:
                // Default case, also reached when StoreActivityBuilder passes index 10. The
                // adapter is built from context and theme colors with a trailing 0, and the
                // presenter from the list repository.
                chatlist.ChatListActivity chatListActivity = (chatlist.ChatListActivity) obj;
                AppComponent appComponent9 = this.appComponent;
                Context context3 = (Context) appComponent9.contextProvider.get();
                app.theme.ThemeColors themeColors = (app.theme.ThemeColors) appComponent9.themeColorsProvider.get();
                chatListActivity.adapter = new app.chat.ChatListAdapter(context3, themeColors, 0);
                ListRepository listRepository = appComponent9.listRepository();
                chatListActivity.presenter = new chatlist.ChatListPresenter(listRepository);
                return;
        }
    }
}
