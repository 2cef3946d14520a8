package app.actions2;

import android.content.Context;

import app.billing.BillingManager;
import builder.ContextBuilder;
import app.data2.ContactRepository;
import data.DraftRepository;
import app.data2.StickerRepository;
import app.factory.ExtrasFactory;
import logging.Logger;
import model.ComposeExtras;
import app.permission.IdHolder;
import app.permission.PermissionChecker;
import app.phone.PhoneNumberChecker;
import providers.RulesProvider;
import app.rating.RatePromptState;
import repository.ConversationRepository;
import repository.OutboxRepository;
import resolver.Resolver;
import stickers.RecentStickerManager;
import theme.Clock;
import app.theme.ModuleFactory;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import threads.MessageGateway;
import threads.MessageSender;
import threads.RulesHandler;
import threads.SessionHandler;
import threads.ThreadsFactory;
import tracking.AnalyticsTracker;
import app.ui.ComposeNavigator;

import java.util.List;

/**
 * Provider that builds a new ComposeViewModel on each get call; nothing is cached here.
 */
public final class ComposeStateFactory implements Qb.b {
    public final jc.a_2 context;
    public final ComposeArgumentProvider draftText;
    public final ComposeArgumentProvider isGroup;
    public final ComposeArgumentProvider settings;
    public final ComposeArgumentProvider threadId;
    public final jc.a_2 messageStore;
    public final ThreadsFactory scheduler;
    public final jc.a_2 gateway;
    public final jc.a_2 drafts;
    public final jc.a_2 notifier;
    public final jc.a_2 cache;
    public final jc.a_2 analytics;
    public final jc.a_2 attachments;
    public final RulesProvider rules;
    public final ThreadsFactory policy;
    public final jc.a_2 outbox;
    public final jc.a_2 telephony;
    public final ModuleFactory config;
    public final jc.a_2 contacts;
    public final ComposeArgumentProvider name;
    public final jc.a_2 logger;
    public final jc.a_2 network;
    public final ComposeArgumentProvider recipients;
    public final jc.a_2 mediaStore;
    public final jc.a_2 mmsHelper;
    public final ExtrasFactory sender;
    public final jc.a_2 prefs;
    public final jc.a_2 resolver;
    public final ModuleFactory session;
    public final ModuleFactory clock;

    /**
     * The constructor order differs from the field order; callers must pass the arguments in this
     * parameter order.
     */
    public ComposeStateFactory(ComposeArgumentProvider name, ComposeArgumentProvider threadId, ComposeArgumentProvider recipients, ComposeArgumentProvider draftText, ComposeArgumentProvider isGroup, ComposeArgumentProvider settings, jc.a_2 contacts, jc.a_2 context, jc.a_2 mediaStore, ExtrasFactory sender, jc.a_2 prefs, ModuleFactory session, jc.a_2 messageStore, ThreadsFactory scheduler, jc.a_2 gateway, ModuleFactory clock, jc.a_2 drafts, jc.a_2 notifier, jc.a_2 cache, jc.a_2 analytics, jc.a_2 attachments, RulesProvider rules, ThreadsFactory policy, jc.a_2 outbox, jc.a_2 telephony, ModuleFactory config, jc.a_2 logger, jc.a_2 network, jc.a_2 mmsHelper, jc.a_2 resolver) {
        this.name = name;
        this.threadId = threadId;
        this.recipients = recipients;
        this.draftText = draftText;
        this.isGroup = isGroup;
        this.settings = settings;
        this.contacts = contacts;
        this.context = context;
        this.mediaStore = mediaStore;
        this.sender = sender;
        this.prefs = prefs;
        this.session = session;
        this.messageStore = messageStore;
        this.scheduler = scheduler;
        this.gateway = gateway;
        this.clock = clock;
        this.drafts = drafts;
        this.notifier = notifier;
        this.cache = cache;
        this.analytics = analytics;
        this.attachments = attachments;
        this.rules = rules;
        this.policy = policy;
        this.outbox = outbox;
        this.telephony = telephony;
        this.config = config;
        this.logger = logger;
        this.network = network;
        this.mmsHelper = mmsHelper;
        this.resolver = resolver;
    }

    @Override
    public final Object get() {
        // Argument order must match the ComposeViewModel constructor exactly. Several providers
        // are cast to types unlike their field names (prefs gives BillingManager, cache gives
        // PermissionChecker), so the cast, not the name, decides what each one holds.
        return new ComposeViewModel((String) this.name.get(), (Long) this.threadId.get(), (List) this.recipients.get(), (String) this.draftText.get(), (Boolean) this.isGroup.get(), (ComposeExtras) this.settings.get(), (ContactRepository) this.contacts.get(), (Context) this.context.get(), (IdHolder) this.mediaStore.get(), (MessageSender) this.sender.get(), (BillingManager) this.prefs.get(), (SessionHandler) this.session.get(), (ConversationRepository) this.messageStore.get(), (DeleteMessageHandler) this.scheduler.get(), (MessageGateway) this.gateway.get(), (Clock) this.clock.get(), (DraftRepository) this.drafts.get(), (ComposeNavigator) this.notifier.get(), (PermissionChecker) this.cache.get(), (PhoneNumberChecker) this.analytics.get(), (AnalyticsTracker) this.attachments.get(), (RulesHandler) this.rules.get(), (ConversationBinder) this.policy.get(), (OutboxRepository) this.outbox.get(), (StickerRepository) this.telephony.get(), (ContextBuilder) this.config.get(), (Logger) this.logger.get(), (RecentStickerManager) this.network.get(), (RatePromptState) this.mmsHelper.get(), (Resolver) this.resolver.get());
    }
}
