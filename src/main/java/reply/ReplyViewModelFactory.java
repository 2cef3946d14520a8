/*
 * Dagger factory that builds a ReplyViewModel from nineteen injected providers. The constructor
 * only stores the providers; get() resolves each one on every call and passes the results
 * positionally to the ReplyViewModel constructor, so the argument order there must match that
 * constructor exactly.
 */
package reply;

import android.content.Context;

import javax.inject.Provider;

import app.factory.ExtrasFactory;
import app.data2.StickerRepository;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import threads.SingleProvider;
import app.ui.ComposeNavigator;
import app.theme.ModuleFactory;
import app.permission.PermissionChecker;
import pa.AnalyticsTracker;
import app.remote.ContextBuilder;
import app.emoji.RecentEmojiManager;
import recent.RecentStickerManager;

public final class ReplyViewModelFactory implements dagger.internal.Factory {
    /**
     * Yields the thread id; get() casts its result to Long.
     */
    public final ExtrasFactory threadId;
    public final Provider draftStore;
    public final SingleProvider conversationRepo;
    public final Provider messageRepo;
    public final Provider attachmentStore;
    public final Provider settings;
    /**
     * ModuleFactory and SingleProvider fields are resolved with get() just like the javax Provider
     * fields.
     */
    public final ModuleFactory preferences;
    public final Provider contactResolver;
    public final Provider notifier;
    public final ModuleFactory sendQueue;
    public final Provider appContext;
    public final Provider subscription;
    public final Provider mediaStore;
    public final SingleProvider messageSender;
    public final Provider imageLoader;
    public final ModuleFactory analytics;
    public final Provider cache;
    public final Provider scheduler;
    public final Provider clock;

    /**
     * Holds the providers without calling them, so nothing is created until get() runs.
     */
    public ReplyViewModelFactory(
            ExtrasFactory threadId,
            Provider draftStore,
            SingleProvider conversationRepo,
            Provider messageRepo,
            Provider attachmentStore,
            Provider settings,
            ModuleFactory preferences,
            Provider contactResolver,
            Provider notifier,
            ModuleFactory sendQueue,
            Provider appContext,
            Provider subscription,
            Provider mediaStore,
            SingleProvider messageSender,
            Provider imageLoader,
            ModuleFactory analytics,
            Provider cache,
            Provider scheduler,
            Provider clock) {
        this.threadId = threadId;
        this.draftStore = draftStore;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        this.attachmentStore = attachmentStore;
        this.settings = settings;
        this.preferences = preferences;
        this.contactResolver = contactResolver;
        this.notifier = notifier;
        this.sendQueue = sendQueue;
        this.appContext = appContext;
        this.subscription = subscription;
        this.mediaStore = mediaStore;
        this.messageSender = messageSender;
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.cache = cache;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /**
     * Each call returns a new ReplyViewModel; whether its dependencies are shared depends on how
     * each provider is scoped.
     */
    @Override
    public final Object get() {
        // The casts, not the field names, fix what each provider must supply: conversationRepo
        // gives a DeleteMessageHandler, settings an EmojiRepository, preferences and imageLoader
        // an AnalyticsTracker, contactResolver a PermissionChecker, notifier a StickerRepository,
        // sendQueue a FlowableMapper, subscription a ThreadLoader, mediaStore a ComposeNavigator,
        // messageSender a ConversationBinder, analytics a ContextBuilder, cache a
        // RecentEmojiManager, scheduler a RecentStickerManager; a provider of another type makes
        // get() throw ClassCastException.
        return new ReplyViewModel(
                (Long) this.threadId.get(),
                (storage.DraftStore) this.draftStore.get(),
                (DeleteMessageHandler) this.conversationRepo.get(),
                (app.data2.MessageRepository) this.messageRepo.get(),
                (data.AttachmentStore) this.attachmentStore.get(),
                (repository.EmojiRepository) this.settings.get(),
                (AnalyticsTracker) this.preferences.get(),
                (PermissionChecker) this.contactResolver.get(),
                (StickerRepository) this.notifier.get(),
                (app.threads.FlowableMapper) this.sendQueue.get(),
                (Context) this.appContext.get(),
                (threads.ThreadLoader) this.subscription.get(),
                (ComposeNavigator) this.mediaStore.get(),
                (ConversationBinder) this.messageSender.get(),
                (AnalyticsTracker) this.imageLoader.get(),
                (ContextBuilder) this.analytics.get(),
                (RecentEmojiManager) this.cache.get(),
                (RecentStickerManager) this.scheduler.get(),
                (time.Clock) this.clock.get());
    }
}
