/*
 * Dagger factory that builds a ComposeViewModel from thirty providers. Six
 * ComposeArgumentProviders supply the screen arguments: name, thread id, recipients, draft text,
 * group flag and extras. The rest supply repositories, helpers and services. The constructor only
 * stores the providers; nothing is resolved until get(), which asks each provider for a value,
 * casts it and passes the values by position to the ComposeViewModel constructor. Each get() call
 * therefore yields a new view model, and whether its dependencies are shared depends on each
 * provider's own scoping.
 */
package app.actions2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.billing.BillingManager;
import app.remote.ContextBuilder;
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
import app.data2.ConversationRepository;
import repository.OutboxRepository;
import resolver.Resolver;
import recent.RecentStickerManager;
import theme.Clock;
import app.theme.ModuleFactory;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import threads.MessageGateway;
import threads.MessageSender;
import threads.RulesHandler;
import threads.SessionHandler;
import threads.ThreadsFactory;
import pa.AnalyticsTracker;
import app.ui.ComposeNavigator;

import java.util.List;

public final class ComposeStateFactory implements Factory {
    public final Provider context;
    public final ComposeArgumentProvider draftText;
    public final ComposeArgumentProvider isGroup;
    public final ComposeArgumentProvider settings;
    public final ComposeArgumentProvider threadId;
    public final Provider messageStore;
    public final ThreadsFactory scheduler;
    public final Provider gateway;
    public final Provider drafts;
    /**
     * Read in get() as the ComposeNavigator argument.
     */
    public final Provider notifier;
    /**
     * Read in get() as the PermissionChecker argument.
     */
    public final Provider cache;
    /**
     * Read in get() as the PhoneNumberChecker argument.
     */
    public final Provider analytics;
    /**
     * Read in get() as the AnalyticsTracker argument.
     */
    public final Provider attachments;
    public final RulesProvider rules;
    public final ThreadsFactory policy;
    public final Provider outbox;
    public final Provider telephony;
    public final ModuleFactory config;
    public final Provider contacts;
    public final ComposeArgumentProvider name;
    public final Provider logger;
    public final Provider network;
    public final ComposeArgumentProvider recipients;
    /**
     * Read in get() as the IdHolder argument.
     */
    public final Provider mediaStore;
    public final Provider mmsHelper;
    public final ExtrasFactory sender;
    /**
     * Read in get() as the BillingManager argument.
     */
    public final Provider prefs;
    public final Provider resolver;
    public final ModuleFactory session;
    public final ModuleFactory clock;

    /**
     * The parameter order here matches the argument order in get(), not the order of the field
     * declarations. Keeping the two aligned makes each positional cast easy to check against
     * ComposeViewModel's constructor when a dependency is added or moved.
     */
    public ComposeStateFactory(ComposeArgumentProvider name, ComposeArgumentProvider threadId, ComposeArgumentProvider recipients, ComposeArgumentProvider draftText, ComposeArgumentProvider isGroup, ComposeArgumentProvider settings, Provider contacts, Provider context, Provider mediaStore, ExtrasFactory sender, Provider prefs, ModuleFactory session, Provider messageStore, ThreadsFactory scheduler, Provider gateway, ModuleFactory clock, Provider drafts, Provider notifier, Provider cache, Provider analytics, Provider attachments, RulesProvider rules, ThreadsFactory policy, Provider outbox, Provider telephony, ModuleFactory config, Provider logger, Provider network, Provider mmsHelper, Provider resolver) {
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
        // Each cast checks only the runtime type. A provider that returns the wrong class throws
        // ClassCastException here, while a null passes the cast unchanged. Every provider is
        // called once per get(), in argument order.
        return new ComposeViewModel((String) this.name.get(), (Long) this.threadId.get(), (List) this.recipients.get(), (String) this.draftText.get(), (Boolean) this.isGroup.get(), (ComposeExtras) this.settings.get(), (ContactRepository) this.contacts.get(), (Context) this.context.get(), (IdHolder) this.mediaStore.get(), (MessageSender) this.sender.get(), (BillingManager) this.prefs.get(), (SessionHandler) this.session.get(), (ConversationRepository) this.messageStore.get(), (DeleteMessageHandler) this.scheduler.get(), (MessageGateway) this.gateway.get(), (Clock) this.clock.get(), (DraftRepository) this.drafts.get(), (ComposeNavigator) this.notifier.get(), (PermissionChecker) this.cache.get(), (PhoneNumberChecker) this.analytics.get(), (AnalyticsTracker) this.attachments.get(), (RulesHandler) this.rules.get(), (ConversationBinder) this.policy.get(), (OutboxRepository) this.outbox.get(), (StickerRepository) this.telephony.get(), (ContextBuilder) this.config.get(), (Logger) this.logger.get(), (RecentStickerManager) this.network.get(), (RatePromptState) this.mmsHelper.get(), (Resolver) this.resolver.get());
    }
}
