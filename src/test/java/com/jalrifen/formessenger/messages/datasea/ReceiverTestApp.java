package com.jalrifen.formessenger.messages.datasea;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import app.blocking.BlockingClient;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.data2.SyncRepository;
import app.filter.ContactFilter;
import app.filter.ConversationFilter;
import app.filter.PhoneNumberFilter;
import app.filter.RecipientFilter;
import app.mapper.CursorToContact;
import app.mapper.CursorToMessage;
import app.mapper.CursorToPart;
import app.permission.AppContext;
import app.permission.IdGenerator;
import app.permission.PermissionChecker;
import app.phone.PhoneNumberChecker;
import app.phone.WidgetSettings;
import app.rating.CursorToConversationImpl;
import app.rating.CursorToRecipientImpl;
import app.remote.ContextBuilder;
import app.theme.NotificationHelper;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import app.threads.MmsHandler;
import app.threads.NotificationHost;
import app.threads.ParamsFlowableMapper;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.BootReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.NightModeReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendScheduledMessageReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendSmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsDeliveredReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;
import com.jalrifen.formessenger.messages.datasea.service.HeadlessSmsSendService;

import config.RemoteConfigManager;

import dagger.android.AndroidInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import interactor.BootHandler;
import interactor.MarkArchived;
import interactor.MarkOperation;
import interactor.ReceiveMms;
import interactor.ReceiveSms;
import interactor.RetrySending;
import interactor.SendScheduledMessage;

import io.realm.Realm;

import manager.ContextHelper;
import pa.AnalyticsTracker;

/**
 * The application of the receiver tests: it fills the receivers and services with the same
 * collaborators as the receiver cases of app/inject do, built as AppComponent builds them (the
 * app's own application and graph take the whole app to compile).
 */
public class ReceiverTestApp extends Application implements HasBroadcastReceiverInjector, HasServiceInjector {
    AnalyticsTracker prefs;
    PhoneNumberChecker phoneNumberChecker;
    SyncRepository syncRepository;
    MessageRepository messageRepository;
    ConversationRepository conversationRepository;
    NotificationHelper notificationHelper;
    BlockingClient blockingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        prefs = new AnalyticsTracker(this, RxSharedPreferences.create(sharedPreferences), sharedPreferences);
        phoneNumberChecker = new PhoneNumberChecker(this);
        IdGenerator ids = new IdGenerator();
        syncRepository = new SyncRepository(this, new CursorToConversationImpl(this), new CursorToMessage(this, new CursorToPart(this)),
                new CursorToRecipientImpl(this), new CursorToContact(this), phoneNumberChecker, ids);
        messageRepository = new MessageRepository(this, ids, phoneNumberChecker, syncRepository);
        PhoneNumberFilter numbers = new PhoneNumberFilter();
        conversationRepository = new ConversationRepository(this, new ConversationFilter(new RecipientFilter(new ContactFilter(numbers), numbers)),
                new CursorToConversationImpl(this), new CursorToRecipientImpl(this), phoneNumberChecker, new RemoteConfigManager(this, prefs));
        notificationHelper = new NotificationHelper(this, conversationRepository, prefs, messageRepository, phoneNumberChecker);
        blockingClient = new BlockingClient(phoneNumberChecker);
    }

    private ConversationBinder sender() {
        return new ConversationBinder(this, conversationRepository, messageRepository, prefs);
    }

    private MarkOperation markRead() {
        return new MarkOperation(conversationRepository, messageRepository, notificationHelper);
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return receiver -> {
            if (receiver instanceof SmsReceiverSea) {
                ((SmsReceiverSea) receiver).receiveSms = new ReceiveSms(conversationRepository, messageRepository, notificationHelper, blockingClient, prefs);
            } else if (receiver instanceof MmsReceivedReceiverSea) {
                ((MmsReceivedReceiverSea) receiver).receiveMms = new ReceiveMms(conversationRepository, messageRepository, notificationHelper, blockingClient, prefs);
            } else if (receiver instanceof SmsSentReceiverSea) {
                ((SmsSentReceiverSea) receiver).sentMapper = new ParamsFlowableMapper(messageRepository, 3);
                ((SmsSentReceiverSea) receiver).notificationHost = new NotificationHost(1, messageRepository, notificationHelper);
            } else if (receiver instanceof SmsDeliveredReceiverSea) {
                ((SmsDeliveredReceiverSea) receiver).deliveredMapper = new ParamsFlowableMapper(messageRepository, 0);
                ((SmsDeliveredReceiverSea) receiver).failedMapper = new ParamsFlowableMapper(messageRepository, 1);
            } else if (receiver instanceof MarkSeenReceiverSea) {
                ((MarkSeenReceiverSea) receiver).paramsFlowableMapper = new ParamsFlowableMapper(messageRepository, 2);
            } else if (receiver instanceof MarkReadReceiverSea) {
                ((MarkReadReceiverSea) receiver).markOperation = markRead();
            } else if (receiver instanceof MarkArchivedReceiverSea) {
                ((MarkArchivedReceiverSea) receiver).markArchived = new MarkArchived(conversationRepository, markRead());
            } else if (receiver instanceof DeleteMessagesReceiverSea) {
                ((DeleteMessagesReceiverSea) receiver).deleteMessageHandler = new DeleteMessageHandler(conversationRepository, messageRepository, notificationHelper);
            } else if (receiver instanceof BlockThreadReceiverSea) {
                BlockThreadReceiverSea block = (BlockThreadReceiverSea) receiver;
                block.blockingClient = blockingClient;
                block.conversationRepository = conversationRepository;
                block.notificationHost = new NotificationHost(0, conversationRepository, notificationHelper);
                block.analyticsTracker = prefs;
            } else if (receiver instanceof RemoteMessagingReceiver) {
                RemoteMessagingReceiver reply = (RemoteMessagingReceiver) receiver;
                reply.conversationRepository = conversationRepository;
                reply.notificationHelper = notificationHelper;
                reply.messageRepository = messageRepository;
                reply.conversationBinder = sender();
                reply.contextBuilder = new ContextBuilder(this, new PermissionChecker(this));
            } else if (receiver instanceof SendScheduledMessageReceiver) {
                ((SendScheduledMessageReceiver) receiver).sendScheduledMessage = new SendScheduledMessage(sender());
            } else if (receiver instanceof BootReceiverSea) {
                ((BootReceiverSea) receiver).bootHandler = new BootHandler(new ContextHelper(this), new SendScheduledMessage(sender()));
            } else if (receiver instanceof SendSmsReceiverSea) {
                ((SendSmsReceiverSea) receiver).flowableMapper = new RetrySending(messageRepository);
            } else if (receiver instanceof MmsSentReceiverSea) {
                ((MmsSentReceiverSea) receiver).mmsHandler = new MmsHandler(conversationRepository, syncRepository);
            } else if (receiver instanceof MmsUpdatedReceiverSea) {
                ((MmsUpdatedReceiverSea) receiver).mmsHandler = new MmsHandler(conversationRepository, syncRepository);
            } else if (receiver instanceof SmsProviderChangedReceiverSea) {
                ((SmsProviderChangedReceiverSea) receiver).mmsHandler = new MmsHandler(conversationRepository, syncRepository);
            } else if (receiver instanceof NightModeReceiverSea) {
                ((NightModeReceiverSea) receiver).nightModeManager = new WidgetSettings(this, prefs, new AppContext(this));
            }
        };
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return service -> {
            if (service instanceof HeadlessSmsSendService) {
                ((HeadlessSmsSendService) service).conversationRepository = conversationRepository;
                ((HeadlessSmsSendService) service).sendMessage = sender();
            } else if (service instanceof AutoDeleteService) {
                ((AutoDeleteService) service).mmsHandler = new MmsHandler(messageRepository, conversationRepository, prefs);
            }
        };
    }
}
