/*
 * Builds the quick-reply screen's state one reducer at a time. Every change, from loading the
 * thread to the selection count, is a Function1 over ReplyState pushed onto the inherited
 * eventSubject, and the current state is read back from stateSubject. The constructor seeds an
 * empty state, then loads the thread and the emoji panel. bindView wires the quick-reply
 * activity's widgets to numbered ConversationActionConsumer kinds through bind, so each
 * subscription ends with the activity's lifecycle. Picked attachments collect in stateSubject2 and
 * are copied into the state; sendReply sends them with the text and then empties stateSubject2.
 */
package reply;

import android.content.Context;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.data2.StickerRepository;
import app.emoji.RecentEmojiManager;
import app.permission.PermissionChecker;
import app.remote.ContextBuilder;
import app.threads.ConversationBinder;
import app.threads.FlowableMapper;
import app.ui.ComposeNavigator;
import app.viewhost.RenderPresenter;
import app.viewhost.RenderView;
import app.archived.ShareTargetFilter;
import app.factory.SelectorFunction;

import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.Conversation;
import model.Recipient;

import pa.AnalyticsTracker;

import recent.RecentStickerManager;

import repository.EmojiRepository;

import subscription.SimSubscription;

/**
 * The quick-reply screen's view model: it loads the conversation given by threadId with its
 * messages, marks it read, and sends the typed reply through SendMessageAction. State changes are
 * reducers (Function1 of ReplyState) pushed to eventSubject.
 */
public final class ReplyViewModel extends RenderPresenter {
    /**
     * Fixed for the view model's life; loadThread looks it up once, from the constructor.
     */
    public final long threadId;
    public final Object draftStore;
    /** The conversation repository; callers cast it to ConversationRepository. */
    public final Object conversationRepo;
    /** The same repository under the name the dispatch tasks use. */
    public final Object repository;
    public final MessageRepository messageRepository;
    public final Object attachmentStore;
    public final EmojiRepository emojiRepository;
    /**
     * The factory passes one AnalyticsTracker here, to prefs and to analytics, so all three names
     * hold the same object.
     */
    public final AnalyticsTracker preferences;
    /** The same preferences under the name the action consumers use. */
    public final AnalyticsTracker prefs;
    public final PermissionChecker permissions;
    public final StickerRepository sticker;
    /** Sends a failed message again (the use case takes the message id). */
    public final FlowableMapper retrySending;
    public final Context context;
    public final Object threadLoader;
    public final ComposeNavigator navigator;
    /** Hands the send requests over to the sending use case. */
    public final ConversationBinder binder;
    public final AnalyticsTracker analytics;
    public final ContextBuilder contextBuilder;
    /** The phone's SIMs, from contextBuilder. */
    public final Sims subscriptionManager;
    public final RecentEmojiManager recentEmojis;
    /** Where a chosen emoji's variant (e.g. skin tone) is stored. */
    public final emoji.EmojiVariantManager variantEmojis;
    public final RecentStickerManager recentStickers;
    public final Object clock;
    /** Cancels a message waiting to be sent (the use case takes its ConversationKey). */
    public final app.threads.ConversationStore cancelMessage;

    /** Takes reducers of ReplyState: the screen's actions. */
    public final Subject actionSubject;
    /** The same stream, under the name the back handling uses. */
    public final Subject actions;
    /** Accepts reducers of ReplyState. */
    public final StateSink stateReducer;
    /** Posts reducers of ReplyState. */
    public final Events uiEvents;
    /** Applies reducers of ReplyState. */
    public final Events stateStore;
    /** Takes a reducer of ReplyState (without the checked exception of an Rx Consumer). */
    public interface StateSink {
        void accept(Object reducer);
    }

    /** The phone's active SIMs as SimSubscription, in the platform's order. */
    public static final class Sims {
        public final ContextBuilder source;

        public Sims(ContextBuilder source) {
            this.source = source;
        }

        public final List<SimSubscription> getSubscriptions() {
            // A new list is built from the source on every call, so a SIM that is put in or taken
            // out shows up on the next call.
            List<SimSubscription> subscriptions = new ArrayList<>();
            for (android.telephony.SubscriptionInfo info : source.getActiveSubscriptionInfoList()) {
                subscriptions.add(new SimSubscription(info));
            }
            return subscriptions;
        }
    }

    /** The message ids selected on the screen. */
    public final Selection selection = new Selection();
    /** The reply's attachments (Attachment): the picked images, stickers and contact cards. */
    public final BehaviorSubject stateSubject2 = BehaviorSubject.createDefault(Collections.emptyList());
    /** Set when the screen should close on the next back event. */
    public boolean dismissPending;
    /** True while a voice note is being recorded. */
    public boolean recording;

    public ReplyViewModel(long threadId, Object draftStore, Object conversationRepo, MessageRepository messageRepository,
            Object attachmentStore, EmojiRepository emojiRepository, AnalyticsTracker preferences,
            PermissionChecker permissions, StickerRepository sticker, FlowableMapper retrySending, Context context,
            Object threadLoader, ComposeNavigator navigator, ConversationBinder binder, AnalyticsTracker analytics,
            ContextBuilder contextBuilder, RecentEmojiManager recentEmojis, RecentStickerManager recentStickers,
            Object clock) {
        // The threadId is in the state from the start and every list begins empty; the
        // conversation and the rest arrive through the reducers that loadThread and loadEmojiPages
        // push.
        super(new ReplyState(false, threadId, "", null, "", null, false, false, "", 0L, 0, Collections.emptyList(), false,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        this.threadId = threadId;
        this.draftStore = draftStore;
        this.conversationRepo = conversationRepo;
        this.repository = conversationRepo;
        this.messageRepository = messageRepository;
        this.attachmentStore = attachmentStore;
        this.emojiRepository = emojiRepository;
        this.preferences = preferences;
        this.prefs = preferences;
        this.permissions = permissions;
        this.sticker = sticker;
        this.retrySending = retrySending;
        this.context = context;
        this.threadLoader = threadLoader;
        this.navigator = navigator;
        this.binder = binder;
        this.analytics = analytics;
        this.contextBuilder = contextBuilder;
        this.subscriptionManager = new Sims(contextBuilder);
        this.recentEmojis = recentEmojis;
        // Built here from the context rather than passed in, so each view model has its own.
        this.variantEmojis = new emoji.EmojiVariantManager(context);
        this.recentStickers = recentStickers;
        this.clock = clock;
        // The cast throws ClassCastException unless conversationRepo is a ConversationRepository;
        // loadThread makes the same cast.
        this.cancelMessage = new app.threads.ConversationStore(messageRepository, (ConversationRepository) conversationRepo);
        // All these names point at the one eventSubject, so a reducer sent through any of them, or
        // through the Events wrappers, lands on the same stream.
        this.actionSubject = this.eventSubject;
        this.actions = this.eventSubject;
        this.stateReducer = this.eventSubject::onNext;
        this.uiEvents = new Events(this.eventSubject);
        this.stateStore = this.uiEvents;
        // Called last, once every field they read is set: loadThread needs conversationRepo,
        // messageRepository and subscriptionManager, and loadEmojiPages needs emojiRepository.
        loadThread();
        loadEmojiPages();
    }

    /**
     * Loads the conversation and its messages into the state and marks the thread read. A thread
     * that is not stored sets hasError, which closes the screen.
     */
    private void loadThread() {
        final Conversation conversation = ((ConversationRepository) this.conversationRepo).findThreadById(this.threadId);
        if (conversation == null) {
            // The early return that follows skips the messages, the SIM choice and markRead, so a
            // thread that isn't found is never marked read.
            this.eventSubject.onNext((Function1) state -> ReplyState.copy((ReplyState) state, null, null, null, null,
                    false, 0L, 0, null, false, null, null, null, null, ~1));
            return;
        }
        // messages.last() below is reached only past the isEmpty check, since last() on empty
        // RealmResults throws.
        final io.realm.RealmResults<model.Message> messages = this.messageRepository.getMessages(this.threadId, "");
        // The state gets the conversation and its messages together as one Pair.
        final Pair data = new Pair(conversation, messages);
        final String title = conversation.getTitle();
        // The reply goes out from the SIM of the last message while that SIM is in the phone.
        SimSubscription sim = null;
        if (!messages.isEmpty()) {
            // There is no break, so every SIM is compared. If the last message has subId 2 and
            // SIMs 1 and 2 are in the phone, SIM 2 is chosen; with no match, sim stays null.
            for (SimSubscription subscription : this.subscriptionManager.getSubscriptions()) {
                if (subscription.info.getSubscriptionId() == messages.last().getSubId()) {
                    sim = subscription;
                }
            }
        }
        // A final copy, since the lambda below may only capture effectively final locals.
        final SimSubscription subscription = sim;
        this.eventSubject.onNext((Function1) state -> ReplyState.copy((ReplyState) state, title, data, null, subscription,
                false, 0L, 0, null, false, null, null, null, null, ~(4 | 16 | 64)));
        // Runs after the reducer is pushed, and only when the thread was found.
        this.messageRepository.markRead(this.threadId);
    }

    /**
     * Fills the emoji panel's pages as the conversation screen does (ComposeViewModel.emojiPages):
     * the emoji pages, the favourites and the kaomoji pages.
     */
    public final void loadEmojiPages() {
        // The subscription is kept in disposables, so it lasts as long as the presenter, not the
        // screen. pages is read by position (1, 0, 2), so emojiPages must deliver at least three
        // items. On error the trace is printed and the panel keeps the empty lists of the starting
        // state. The cast throws ClassCastException unless emojiRepository is a
        // ThemeSettingsRepository.
        this.disposables.add(app.actions2.ComposeViewModel.emojiPages((app.data2.ThemeSettingsRepository) this.emojiRepository)
                .subscribe(pages -> this.eventSubject.onNext((Function1) state -> ReplyState.copy((ReplyState) state, null, null, null,
                        null, false, 0L, 0, null, false, pages.get(1), pages.get(0), null, pages.get(2), ~(131072 | 262144 | 1048576))),
                        error -> ((Throwable) error).printStackTrace()));
    }

    /**
     * Binds the screen: its state is rendered until its lifecycle ends. On the quick-reply screen,
     * the message field, the send button, the menu, the emoji button and panel and the picked
     * attachments act (bindReply).
     */
    @Override
    public void bindView(RenderView view) {
        // The state rendering is bound first; any RenderView other than SamReplyActivitySea gets
        // only that.
        super.bindView(view);
        if (view instanceof SamReplyActivitySea) {
            bindReply((SamReplyActivitySea) view);
        }
    }

    /**
     * The quick-reply screen's streams, each handed to its kind of ConversationActionConsumer
     * (through RxMapDispatch) until the screen's lifecycle ends. Typing enables sending (kind 19),
     * closes the attach options (25) and shows the remaining length (26, then the default kind);
     * the send button sends the typed text. The menu's Details opens the conversation's details
     * (0), Call dials its first recipient (27) and Clear ends the search (3). An emoji picked on the
     * emoji or favourites page goes first into the recent ones and the variants (20), a kaomoji into
     * the recent kaomojis (21), and either into the field at the cursor; a sticker goes into the
     * recent ones (23) and is attached. The gallery and contact buttons open the gallery and the
     * contact picker (ComposeActionHandler 0 and 1). A picked image or sticker (the gallery's result) or contact
     * card (15, the contact picker's result) joins the attachments (18), which go into the state
     * (22), and the attach options close (14); a contact that can't be read shows a toast (17). The
     * emoji button opens the emoji panel.
     */
    private void bindReply(final SamReplyActivitySea activity) {
        // One field reference shared by the text watcher, the send button and the emoji button.
        final android.widget.EditText field = activity.get_editText();
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // Sending is allowed only when the text has something other than whitespace: "  "
                // gives false, " ok " gives true.
                new ConversationActionConsumer(ReplyViewModel.this, 19).invoke(text.toString().trim().length() > 0);
                // Runs on every change, so typing always closes the attach options.
                new ConversationActionConsumer(ReplyViewModel.this, 25).invoke(text);
                // The default kind is called only when kind 26 returns something; a null result
                // writes no remaining-length text.
                Object length = new ConversationActionConsumer(ReplyViewModel.this, 26).invoke(text);
                if (length != null) {
                    // The default kind: the remaining-length text (ErrorConsumerWrapper 1 writes it).
                    new ConversationActionConsumer(ReplyViewModel.this, -1).invoke(new ErrorConsumerWrapper(1).invoke(length));
                }
            }
        });
        // The text is read when the button is tapped; sendReply ignores the tap while no
        // conversation is loaded.
        activity.get_sendButton().setOnClickListener(button -> sendReply(activity, field.getText().toString()));

        // One scope for every binding below: AutoDispose disposes each subscription at the
        // lifecycle event that matches the one it was made in, such as onDestroy for onCreate.
        AndroidLifecycleScopeProvider scope = AndroidLifecycleScopeProvider.from(activity);
        // Only states with a conversation get through, and withLatestFrom drops menu items until
        // this stream has emitted, so Details and Call do nothing before loadThread sets the
        // conversation.
        Observable conversation = this.stateSubject.filter(state -> ((ReplyState) state).getConversation() != null)
                .map(state -> ((ReplyState) state).getConversation());
        // One combiner shared by Details and Call, pairing the menu item with the latest
        // conversation.
        RxMapDispatch withConversation = new RxMapDispatch(new SelectorFunction(16), 10);
        bind(activity.get_menuItemIntent().filter(new RxDispatchFunction(new ShareTargetFilter(23), 0))
                .withLatestFrom(conversation, withConversation), kind(0), scope);
        // UiEvent's default kind is the conversation's first recipient.
        bind(activity.get_menuItemIntent().filter(new RxDispatchFunction(new UiEvent(6), 9))
                .withLatestFrom(conversation, withConversation)
                .map(value -> ((Recipient) new UiEvent(-1).invoke(value)).getAddress()), kind(27), scope);
        // Clear needs no conversation, so it acts even before one is loaded.
        bind(activity.get_menuItemIntent().filter(new RxDispatchFunction(new UiEvent(4), 9)), kind(3), scope);

        // doOnNext runs before the subscriber, so each emoji is recorded among the recent ones
        // (kind 20) before ReplyBindingConsumer 11 puts it in the field. Clicks on either emoji
        // page take the same path.
        bind(Observable.merge(activity.emojiComposePagerAdapterSea.clicks, activity.get_emojiPackSelection())
                .map(text -> emoji.EmojiManager.emojiOf((String) text)).doOnNext(kind(20)),
                new RxMapDispatch(new ReplyBindingConsumer(activity, 11), 1), scope);
        bind(activity.pageKaoEmojiPageAdapter.clicks.doOnNext(kind(21)), new RxMapDispatch(new ReplyBindingConsumer(activity, 12), 1), scope);
        // ReplyBindingConsumer's default kind attaches a sticker as a picked image.
        bind(activity.stickerComposePagerAdapter.clicks.doOnNext(kind(23)), new RxMapDispatch(new ReplyBindingConsumer(activity, 13), 1), scope);

        // Pairs each pick with the current attachments so the new one can join them.
        RxMapDispatch withAttachments = new RxMapDispatch(new SelectorFunction(20), 21);
        // stateSubject2 is a BehaviorSubject created with an empty list, so withLatestFrom has a
        // value from the first pick and no pick is dropped.
        bind(activity.get_imageSelection().map(new RxMapDispatch(new UiEvent(11), 8))
                .withLatestFrom(this.stateSubject2, withAttachments).doOnNext(kind(18)), kind(14), scope);
        ((ObservableSubscribeProxy) activity.get_fileSelection().map(kind(15)).withLatestFrom(this.stateSubject2, withAttachments)
                .doOnNext(kind(18)).as(AutoDispose.autoDisposable(scope))).subscribe(kind(14), kind(17));
        // Every value of stateSubject2 reaches the state, including the starting empty list and
        // the empty list sendReply pushes after sending.
        bind(this.stateSubject2, kind(22), scope);
        bind(com.google.android.gms.internal.consent_sdk.i_2.h(activity.getMBinding().image),
                new RxMapDispatch(new ComposeActionHandler(this, activity, 0), 7), scope);
        bind(com.google.android.gms.internal.consent_sdk.i_2.h(activity.getMBinding().contact),
                new RxMapDispatch(new ComposeActionHandler(this, activity, 1), 25), scope);

        bind(activity.get_showEmojiPopupSub(), unit -> {
            android.support.v4.media.session.g_2.H(field);
            ((HVEmojiPopupLayoutSea) activity.getMBinding().emojiPanel).show();
        }, scope);
    }

    /** ConversationActionConsumer of this kind, as the screen's streams take it. */
    private RxMapDispatch kind(int kind) {
        // A new consumer on each call, so no two bindings share one.
        return new RxMapDispatch(new ConversationActionConsumer(this, kind), 0);
    }

    /** Hands the stream's items to the consumer until the screen's lifecycle ends. */
    private static void bind(Observable stream, Consumer consumer, AndroidLifecycleScopeProvider scope) {
        ((ObservableSubscribeProxy) stream.as(AutoDispose.autoDisposable(scope))).subscribe(consumer);
    }

    /**
     * The quick-reply screen's view model factory: the screen's thread (its "threadId" extra) with
     * the app's repositories, made when the screen first asks for its view model.
     */
    public static app.ui.ViewModelFactory factory(final app.inject.AppComponent component, final SamReplyActivitySea activity) {
        // Runs each time the factory builds the view model, so every instance gets its own
        // RetrySending, ConversationBinder, ContextBuilder and recent-emoji and recent-sticker
        // managers, while the repositories come from component.
        javax.inject.Provider<ReplyViewModel> creator = () -> {
            Context context = (Context) component.contextProvider.get();
            // This one tracker is passed as preferences, to the binder and as analytics.
            AnalyticsTracker prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            PermissionChecker permissions = component.permissionChecker();
            // A missing "threadId" extra gives 0, which loadThread looks up like any other id.
            return new ReplyViewModel(activity.getIntent().getLongExtra("threadId", 0L), null, component.conversationRepository(),
                    component.messageRepository(), null, component.emojiRepository(), prefs, permissions,
                    component.stickerRepository(), new interactor.RetrySending(component.messageRepository()), context, null,
                    component.navigator(), new ConversationBinder(context, component.conversationRepository(), component.messageRepository(), prefs),
                    prefs, new ContextBuilder(context, permissions), new RecentEmojiManager(context), new RecentStickerManager(context), null);
        };
        // The map holds ReplyViewModel alone, so this factory makes only this class.
        return new app.ui.ViewModelFactory(java.util.Collections.singletonMap(ReplyViewModel.class, creator));
    }

    /**
     * Sends body as the reply to the loaded conversation through SendMessageAction, with the
     * state's attachments, which the reply then leaves. Nothing is sent before the conversation is
     * loaded.
     */
    public final void sendReply(SamReplyActivitySea activity, String body) {
        // The state at the time of the call; later changes don't affect this send.
        ReplyState state = (ReplyState) this.stateSubject.getValue();
        Conversation conversation = state.getConversation();
        if (conversation == null) {
            return;
        }
        // The attachments come from the state, where kind 22 copies stateSubject2; they are sent
        // before that list is emptied.
        new SendMessageAction(this, activity).invoke(body, state, state.attachments, conversation);
        // The empty list also goes through kind 22 to the state, so the next reply starts with no
        // attachments.
        this.stateSubject2.onNext(Collections.emptyList());
    }

    /** Posts reducers of ReplyState (UI events) to the view model's event stream. */
    public static final class Events {
        /**
         * The stream both methods post to; the view model passes its eventSubject.
         */
        public final PublishSubject subject;

        public Events(PublishSubject subject) {
            this.subject = subject;
        }

        /** Posts a reducer of ReplyState. */
        public final void emit(Object reducer) {
            this.subject.onNext(reducer);
        }

        /** Applies a reducer of ReplyState. */
        public final void setState(Function1 reducer) {
            // Does the same as emit; the Function1 parameter only narrows the type.
            this.subject.onNext(reducer);
        }
    }

    /** The message ids selected on the screen; the state's selectedMessages follows their count. */
    public final class Selection {
        /**
         * update replaces this list; it never changes it in place.
         */
        public List<Long> ids = new ArrayList<>();

        /** Replaces the selection and updates the selected count in the state. */
        public final void update(List ids) {
            // Copied, so later changes to the caller's list don't reach ids; a null list throws
            // NullPointerException before the state changes.
            this.ids = new ArrayList<Long>(ids);
            // The count comes from the given list: three ids put 3 in the state, an empty list
            // puts 0.
            final int count = ids.size();
            eventSubject.onNext((Function1) state -> ReplyState.copy((ReplyState) state, null, null, null, null, false,
                    0L, count, null, false, null, null, null, null, ~16384));
        }
    }
}
