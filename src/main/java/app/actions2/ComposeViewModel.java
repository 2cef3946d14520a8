/*
 * Drives the compose screen through one reducer stream. Every change, whether from the
 * constructor, the billing streams, the screen's inputs or a background load, is a function of
 * ThreadState pushed to eventSubject, and the screen draws what stateSubject holds. The
 * constructor chooses the start: given addresses become chips through toRecipients and onChips,
 * and otherwise loadConversation reads the thread. bindView wires the screen's streams for its
 * lifetime. Sending reads the current state, then either stores a scheduled message or hands a
 * SendRequest over and reloads the conversation once it is stored.
 */
package app.actions2;

import android.content.Context;
import android.net.Uri;
import android.telephony.SmsMessage;

import androidx.lifecycle.LifecycleOwner;

import app.billing.BillingManager;
import app.data2.ContactRepository;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.data2.StickerRepository;
import app.data2.ThemeSettingsRepository;
import app.emoji.RecentEmojiManager;
import app.inject.AppComponent;
import app.permission.IdHolder;
import app.permission.PermissionChecker;
import app.phone.PhoneNumberChecker;
import app.rating.RatePromptState;
import app.remote.ContextBuilder;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import app.threads.FlowableMapper;
import app.ui.ComposeNavigator;
import app.viewhost.RenderPresenter;

import com.android.billingclient.api.Purchase;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import compose.ComposeTextEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import logging.Logger;
import model.Attachment;
import model.Contact;
import model.Conversation;
import model.Recipient;
import pa.AnalyticsTracker;
import recent.RecentStickerManager;
import reply.ReplyViewModel;
import threads.SendRequest;
import repository.EmojiRepository;

/**
 * The compose (new message / conversation) screen's view model. Its state is a ThreadState held in
 * the BehaviorSubject stateSubject of RenderPresenter; every change is a reducer (Function1 of
 * ThreadState) pushed to eventSubject (also reachable as stateReducer, or through stateStore). It
 * loads the conversation given by threadId (or the one of the given recipients), resolves the picked
 * contacts into chips, keeps the attachments and the billing flags, and closes the screen on back.
 *
 * Parameters whose classes the build does not hold yet (the factory names them ComposeExtras,
 * MessageSender, SessionHandler, MessageGateway, Clock, DraftRepository, RulesHandler, OutboxRepository,
 * Resolver) are taken as Object and kept as they are.
 */
public final class ComposeViewModel extends RenderPresenter {
    /** The search in the conversation given when the screen opened; "" for none. */
    public final String query;
    /**
     * 0 means no conversation. The constructor turns a null id into 0, and every reload reads the
     * id from the state, not from here.
     */
    public final long threadId;
    /** The addresses to write to when the screen opens for a new message. */
    public final List addresses;
    /** Text handed over by a share, put into the message field. */
    public final String sharedText;
    /**
     * Kept as given, including null. initialState counts null as a group.
     */
    public final Boolean isGroup;
    public final Object extras;
    public final ContactRepository contactRepository;
    public final Context context;
    /** The same context under the name the attach actions use. */
    public final Context appContext;
    public final IdHolder mediaStore;
    public final Object sender;
    public final BillingManager billingManager;
    public final Object session;
    /** The conversation store; the actions read it as conversationRepo and conversationRepository. */
    public final ConversationRepository conversationRepository;
    public final ConversationRepository conversationRepo;
    public final DeleteMessageHandler deleteMessages;
    public final Object gateway;
    public final Object clock;
    public final Object drafts;
    public final ComposeNavigator navigator;
    public final PermissionChecker permissions;
    public final PhoneNumberChecker phoneNumberUtils;
    /**
     * Read for the unicode setting in onTextChanged and for the send-delay option in send.
     */
    public final AnalyticsTracker prefs;
    /** The same preferences under the name the menu actions use. */
    public final AnalyticsTracker preferences;
    public final Object rules;
    /** Hands the send requests over to the sending use case. */
    public final ConversationBinder sendMessage;
    public final Object outbox;
    public final StickerRepository stickerRepository;
    public final ContextBuilder contextBuilder;
    /** The phone's SIMs, from contextBuilder. */
    public final ReplyViewModel.Sims subscriptionManager;
    public final Logger logger;
    public final RecentStickerManager recentStickers;
    public final RatePromptState ratePrompt;
    public final Object resolver;

    /** The message store (from the object graph): the conversation's messages and their parts. */
    public final MessageRepository messageRepo;
    /** Where a part's file is looked up (the message store). */
    public final MessageRepository partStorage;
    /** The emoji and kaomoji store. */
    public final EmojiRepository kaomojiRepository;
    /** The recently used emojis. */
    public final RecentEmojiManager recentEmojis;
    /** The use cases the message actions hand a message's key (cancel sending) or id (retry sending) to. */
    public final Object draftEvents;
    /**
     * draftEvents is the session and draftIds is rules; both are assigned in the constructor, with
     * no object of their own.
     */
    public final Object draftIds;

    /** Takes reducers of ThreadState. */
    public final Subject stateReducer;
    /** The same stream, under the name the back handling uses. */
    public final Subject actions;
    /** Applies reducers of ThreadState. */
    public final StateStore stateStore;
    /** The ids of the selected messages. */
    public final BehaviorSubject items = BehaviorSubject.createDefault(Collections.emptyList());
    /** Emojis and kaomojis picked in the panel, for the screen to insert into the message field. */
    public final PublishSubject textEvents = PublishSubject.create();
    /** Hands a picked emoji to the screen (textEvents). */
    public final TextEventHandler textEventHandler = new TextEventHandler();
    /** Plays or opens a part's file. */
    public final PartFileHandler partFileHandler = new PartFileHandler();
    /** Builds the contact of a picked lookup key. */
    public final ContactFactory contactFactory = new ContactFactory();
    /** True while a voice note is being recorded. */
    public boolean recording;

    /**
     * The order of steps matters. The superclass gets the first state before any field is set, and
     * the chip or conversation load runs only after every collaborator, messageRepo included, has
     * been assigned, because onChips and loadConversation use them. The billing subscription is
     * added last and is held in disposables.
     */
    public ComposeViewModel(String query, Long threadId, List addresses, String sharedText, Boolean isGroup, Object extras,
            ContactRepository contactRepository, Context context, IdHolder mediaStore, Object sender,
            BillingManager billingManager, Object session, ConversationRepository conversationRepository,
            DeleteMessageHandler deleteMessages, Object gateway, Object clock, Object drafts, ComposeNavigator navigator,
            PermissionChecker permissions, PhoneNumberChecker phoneNumberUtils, AnalyticsTracker prefs, Object rules,
            ConversationBinder sendMessage, Object outbox, StickerRepository stickerRepository, ContextBuilder contextBuilder,
            Logger logger, RecentStickerManager recentStickers, RatePromptState ratePrompt, Object resolver) {
        // initialState runs before the defaults below and applies its own. A null id counts as 0,
        // and null or empty addresses mean a new message whose recipients are being edited.
        super(initialState(query, threadId, addresses, isGroup));
        // Nulls become empty values here, so later code needs no null checks. For example, a null
        // query gives "", which skips the search at the end of loadConversation.
        this.query = query != null ? query : "";
        this.threadId = threadId != null ? threadId : 0L;
        this.addresses = addresses != null ? addresses : Collections.emptyList();
        this.sharedText = sharedText != null ? sharedText : "";
        this.isGroup = isGroup;
        this.extras = extras;
        this.contactRepository = contactRepository;
        this.context = context;
        this.appContext = context;
        this.mediaStore = mediaStore;
        this.sender = sender;
        this.billingManager = billingManager;
        this.session = session;
        this.conversationRepository = conversationRepository;
        this.conversationRepo = conversationRepository;
        this.deleteMessages = deleteMessages;
        this.gateway = gateway;
        this.clock = clock;
        this.drafts = drafts;
        this.navigator = navigator;
        this.permissions = permissions;
        this.phoneNumberUtils = phoneNumberUtils;
        this.prefs = prefs;
        this.preferences = prefs;
        this.rules = rules;
        this.sendMessage = sendMessage;
        this.outbox = outbox;
        this.stickerRepository = stickerRepository;
        this.contextBuilder = contextBuilder;
        this.subscriptionManager = new ReplyViewModel.Sims(contextBuilder);
        this.logger = logger;
        this.recentStickers = recentStickers;
        this.ratePrompt = ratePrompt;
        this.resolver = resolver;
        // The message and emoji stores come from the object graph, not the constructor, so
        // AppComponent must be ready before this view model is built.
        AppComponent graph = AppComponent.instance();
        this.messageRepo = graph.messageRepository();
        this.partStorage = this.messageRepo;
        this.kaomojiRepository = graph.emojiRepository();
        // The emoji repository is cast to ThemeSettingsRepository. Any other implementation throws
        // ClassCastException here, and the kaomoji and emoji-page code makes the same cast.
        this.recentEmojis = ((ThemeSettingsRepository) this.kaomojiRepository).recentEmojiManager;
        this.draftEvents = session;
        this.draftIds = rules;
        // Both names point to the superclass's eventSubject, so anything pushed on either joins
        // the same reducer stream as newState.
        this.stateReducer = this.eventSubject;
        this.actions = this.eventSubject;
        this.stateStore = new StateStore();
        // Given addresses count only when there is no thread id. For example, id 0 with two
        // addresses makes both of them chips, while id 42 ignores the addresses and loads thread
        // 42.
        if (this.threadId == 0L && !this.addresses.isEmpty()) {
            // Opened for given addresses: they are the chips, with their stored conversation if any.
            Map picked = new java.util.LinkedHashMap();
            // The LinkedHashMap keeps the given order for the chips, and a repeated address
            // collapses into one chip. Each address maps to a null lookup key, so toRecipients
            // attaches no contact to a new recipient.
            for (Object address : this.addresses) {
                picked.put(address, null);
            }
            // titleNewRecipients is called after onChips, so its reducer sees the chips and the
            // thread id left by onChips and loadConversation. When a stored conversation matched,
            // its title is left as it was.
            onChips(toRecipients(picked));
            titleNewRecipients();
        } else {
            loadConversation(this.threadId);
        }
        // Both flags are recomputed on every emission once each purchase list has emitted. Premium
        // comes from the subscription purchases checked against premiumSkus, and ad removal from
        // the in-app purchases checked against removeAdsSkus.
        this.disposables.add(Observable.combineLatest(billingManager.subscriptionPurchases, billingManager.inAppPurchases,
                (subs, inApp) -> new boolean[]{owns((List) subs, billingManager.premiumSkus), owns((List) inApp, billingManager.removeAdsSkus)})
                .subscribe(flags -> newState(state -> ThreadState.withBilling(state, flags[0], flags[1]))));
    }

    /** The first state: a new message (editing the recipients) unless a thread or recipients are given. */
    private static ThreadState initialState(String query, Long threadId, List addresses, Boolean isGroup) {
        long id = threadId != null ? threadId : 0L;
        // editing is true only for a new message with no recipients. Id 0 with no addresses gives
        // true; id 0 with one address, or any nonzero id, gives false.
        boolean editing = id == 0L && (addresses == null || addresses.isEmpty());
        // Only an explicit false turns group sending off.
        boolean group = isGroup == null || isGroup;
        // -1L stands for no selected search match, the same value loadConversation uses when
        // nothing matches.
        return new ThreadState(false, 0L, false, Collections.emptyList(), group, "", !editing, query != null ? query : "",
                -1L, 0, 0, editing, false, null, 0, id, Collections.emptyList(), false, "", null, false,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false);
    }

    /** True when one of purchases is bought and names one of skus. */
    private static boolean owns(List purchases, List<String> skus) {
        // Entries that are not PURCHASED are skipped, and the first bought product found in skus
        // returns true. For example, a pending premium purchase plus a bought unrelated product
        // gives false.
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String product : purchase.getProducts()) {
                if (skus.contains(product)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Applies reducer (a Function1 of ThreadState) to the state. */
    private void newState(Function1<ThreadState, ThreadState> reducer) {
        // Reducers are pushed in the order of the calls. A reducer pushed later works on the state
        // that the earlier ones produced.
        this.eventSubject.onNext(reducer);
    }

    /**
     * Loads the conversation id with its messages into the state (id 0: none, the screen stays a new
     * message) and marks it read. A conversation that is not stored sets hasError.
     */
    private void loadConversation(long id) {
        // Id 0 keeps the screen a new message. The update clears the loaded data and the thread
        // id, so a reload with 0 undoes any earlier load.
        if (id == 0L) {
            newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, true, null, 0, 0L,
                    null, false, null, null, false, null, null, null, null, ~(64 | 4096 | 8192 | 32768)));
            return;
        }
        final Conversation conversation = this.conversationRepository.findThreadById(id);
        // An unknown id sets only the error flag. The chips, the title and any earlier data stay
        // as they were.
        if (conversation == null) {
            newState(state -> ThreadState.copy(state, true, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                    null, false, null, null, false, null, null, null, null, ~1));
            return;
        }
        // The conversation and its messages travel in the state as one Pair, so the screen
        // receives both in the same update.
        final Pair data = new Pair(conversation, this.messageRepo.getMessages(id, ""));
        final String title = conversation.getTitle();
        // A new list is built, so the chips hold their own copy of the recipients rather than the
        // conversation's list.
        final List chips = new ArrayList(conversation.getRecipients());
        // A null title becomes "", so this update never sets the title to null.
        newState(state -> ThreadState.copy(state, false, 0L, chips, false, title != null ? title : "", false, 0L, 0, 0, false,
                true, data, 0, id, null, false, null, null, false, null, null, null, null,
                ~(8 | 32 | 64 | 4096 | 8192 | 32768)));
        // Its messages, the conversation and its notification (the use case that marks read).
        FlowableMapper.execute(AppComponent.instance().markOperation(), Collections.singletonList(id));
        // For example, three matches select the id of the last match in the list and set both
        // counts to 3. No matches give -1 and 0, which replaces any earlier search result.
        if (!this.query.isEmpty()) {
            // The search of the screen's query: the newest matching message is the one selected.
            final List matches = this.messageRepo.getMessages(id, this.query);
            final long selected = matches.isEmpty() ? -1L : ((model.Message) matches.get(matches.size() - 1)).getId();
            newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, selected, matches.size(), matches.size(),
                    false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~(256 | 512 | 1024)));
        }
    }

    /**
     * Binds the screen: each state is drawn by view.onContactsUpdated on the main thread, and the
     * screen's streams (picked contacts, attachments, back) change the state, until the screen's
     * lifecycle ends.
     */
    public final void bindView(ComposeActivitySeaSea view) {
        // Every subscription below uses this scope, so all of them end with the screen's
        // lifecycle. A bindView call on a new screen instance starts a fresh set.
        AndroidLifecycleScopeProvider scope = AndroidLifecycleScopeProvider.from((LifecycleOwner) view);
        ((ObservableSubscribeProxy) this.stateSubject.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))).subscribe(state -> view.onContactsUpdated(state));
        // The shared text is put into the field on every bindView call, not only the first one.
        if (!this.sharedText.isEmpty()) {
            view.setDraft(this.sharedText);
        }
        // The picked contacts (address -> lookup key) become the chips; the conversation with
        // exactly those recipients, if one is stored, is loaded. Only while the recipients are
        // being edited: an opened conversation keeps its own.
        ((ObservableSubscribeProxy) view.getChipsSubject().filter(map -> ((ThreadState) this.stateSubject.getValue()).editingMode)
                .map(map -> toRecipients((Map) map))
                .as(AutoDispose.autoDisposable(scope))).subscribe(chips -> onChips((List) chips));
        ((ObservableSubscribeProxy) view.getPickerSubject().as(AutoDispose.autoDisposable(scope)))
                .subscribe(uri -> addAttachment(new Attachment.Image((Uri) uri)));
        ((ObservableSubscribeProxy) view.getMediaSubject().as(AutoDispose.autoDisposable(scope)))
                .subscribe(uri -> addAttachment(new Attachment.AudioItem((Uri) uri)));
        ((ObservableSubscribeProxy) view.getBackPressedSubject().as(AutoDispose.autoDisposable(scope)))
                .subscribe(unit -> onBack());
        // These run after the main streams are wired. bindSchedule reads isScheduled at this
        // moment, so onShared must have set it earlier for the time picker to open at start.
        bindComposer(view, scope);
        bindSchedule(view, scope);
        bindAttachments(view, scope);
        bindScheduleButton(view);
        bindEmojiPanel(view, scope);
    }

    /**
     * The message being written: each change of its text sets the counter (the characters left in
     * the SMS part, from SmsMessage.calculateLength) and whether it can be sent; a tap on the send
     * button (the screen's send stream) sends the text.
     */
    private void bindComposer(ComposeActivitySeaSea view, AndroidLifecycleScopeProvider scope) {
        // The stream starts with "". A tap on send before any typing therefore pairs with an empty
        // text, which send ignores unless attachments exist.
        final BehaviorSubject<String> texts = BehaviorSubject.createDefault("");
        // Taken from the screen's lazy value, so the click listener below and any other reader of
        // that lazy value share one subject.
        final PublishSubject sendClicks = (PublishSubject) view.getSendLazy().getValue();
        view.getMBinding().message.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // Only this callback reports, and it sends the full text each time, so texts
                // always holds the field's whole current content; the other two callbacks are left
                // empty.
                texts.onNext(text.toString());
            }
        });
        view.getMBinding().sendLayout.setOnClickListener(clicked -> sendClicks.onNext(kotlin.Unit.INSTANCE));
        ((ObservableSubscribeProxy) texts.as(AutoDispose.autoDisposable(scope))).subscribe(text -> onTextChanged((String) text));
        ((ObservableSubscribeProxy) sendClicks.withLatestFrom(texts, (click, text) -> text).as(AutoDispose.autoDisposable(scope)))
                .subscribe(text -> send(view, (String) text));
    }

    /** The text of the message changed: the counter and whether it can be sent follow it. */
    private void onTextChanged(String text) {
        // The unicode preference is passed as calculateLength's use7bitOnly argument.
        // ErrorConsumerWrapper kind 1 turns the returned counts into the text stored as the
        // counter.
        final String remaining = (String) new reply.ErrorConsumerWrapper(1).invoke(SmsMessage.calculateLength(text, this.prefs.unicode.get()));
        // Whitespace alone does not allow sending, because "   " trims to empty and gives false.
        final boolean canSend = !text.trim().isEmpty();
        newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                null, false, remaining, null, canSend, null, null, null, null, ~(262144 | 1048576)));
    }

    /**
     * Sends body with the attachments to the conversation's recipients (or the chips of a new
     * message), from the picked SIM (else the phone's SIM for SMS), after the delay of the send-delay setting (0, 3, 5 or 10 s); the message field and
     * the attachments are emptied, and the conversation is read again once the message is stored.
     * A message with neither text nor attachments is not sent.
     */
    private void send(ComposeActivitySeaSea view, String body) {
        // The state is read once, when the tap arrives. For example, "  " with no attachments
        // returns at once, while "  " with one image is sent with an empty-looking body.
        ThreadState state = (ThreadState) this.stateSubject.getValue();
        if (body.trim().isEmpty() && state.attachments.isEmpty()) {
            return;
        }
        // An opened thread takes its recipients from the store. If its id no longer resolves, the
        // chips are used instead.
        Conversation conversation = state.threadId != 0L ? this.conversationRepository.findThreadById(state.threadId) : null;
        List<Recipient> recipients = conversation != null ? conversation.getRecipients() : (List<Recipient>) state.selectedChips;
        final List<String> addresses = new ArrayList<>();
        for (Recipient recipient : recipients) {
            addresses.add(recipient.getAddress());
        }
        // From the SIM picked on the screen, else from the phone's SIM for SMS.
        int subId = state.subscription != null ? state.subscription.info.getSubscriptionId() : android.telephony.SubscriptionManager.getDefaultSmsSubscriptionId();
        // When a send time is set, schedule stores the message and returns true, so neither the
        // delay nor the send request below is reached.
        if (schedule(view, state, addresses, body, subId)) return;
        int option = this.prefs.sendDelay.get();
        // For example, option 2 gives 5000 ms. Option 0, and any value outside 1 to 3, gives no
        // delay.
        int delay = option == 1 ? 3000 : option == 2 ? 5000 : option == 3 ? 10000 : 0;
        final long threadId = state.threadId;
        // The callback runs once the message is stored. A new message looks up the conversation
        // for its addresses, and an existing thread is reloaded by its id. If no conversation is
        // found, 0 is loaded and the screen stays a new message.
        this.sendMessage.execute(new SendRequest(subId, threadId, addresses, body, state.attachments, delay), () -> {
            Conversation sent = threadId != 0L ? null : this.conversationRepository.findThreadByAddresses(addresses);
            loadConversation(sent != null ? sent.realmGet$id() : threadId);
            return kotlin.Unit.INSTANCE;
        });
        // The field and the attachments are cleared right after the request is handed over,
        // without waiting for the send to finish.
        view.clearComposer();
        newState(s -> ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                Collections.emptyList(), false, null, null, false, null, null, null, null, ~65536));
    }

    /** The recipients of the picked contacts: a stored recipient with the same number, else a new one. */
    private List toRecipients(Map picked) {
        // The whole recipient table is copied out of Realm before the instance is closed, so the
        // list can still be read after close.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        List<Recipient> stored = realm.copyFromRealm(realm.where(Recipient.class).findAll());
        realm.close();
        List<Recipient> recipients = new ArrayList<>(picked.size());
        for (Object item : picked.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String address = (String) entry.getKey();
            String lookupKey = (String) entry.getValue();
            Recipient match = null;
            // The first stored recipient whose number matches wins. That recipient keeps its own
            // contact, so the picked lookup key is not used for it.
            for (Recipient recipient : stored) {
                if (this.phoneNumberUtils.isSameNumber(recipient.getAddress(), address)) {
                    match = recipient;
                    break;
                }
            }
            // A new recipient has id 0, and it gets a contact only when a lookup key was picked.
            recipients.add(match != null ? match : new Recipient(0L, address, lookupKey != null ? this.contactFactory.create(lookupKey) : null, 0L, 9));
        }
        return recipients;
    }

    /** Shows chips and loads the conversation with exactly their addresses (none: a new message). */
    private void onChips(List chips) {
        // The chips change first, and then the conversation lookup decides the rest. An empty chip
        // list skips the lookup and resets the screen to a new message through
        // loadConversation(0).
        newState(state -> ThreadState.copy(state, false, 0L, chips, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                null, false, null, null, false, null, null, null, null, ~8));
        List<String> chipAddresses = new ArrayList<>();
        for (Object chip : chips) {
            chipAddresses.add(((Recipient) chip).getAddress());
        }
        Conversation existing = chipAddresses.isEmpty() ? null : this.conversationRepository.findThreadByAddresses(chipAddresses);
        loadConversation(existing != null ? existing.realmGet$id() : 0L);
    }

    /** Adds attachment to the message being written. */
    private void addAttachment(Attachment attachment) {
        newState(state -> {
            // The state's list is copied before the new item is added, so the list held by the
            // earlier state is not changed.
            List attachments = new ArrayList(state.attachments);
            attachments.add(attachment);
            return ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                    attachments, false, null, null, false, null, null, null, null, ~65536);
        });
    }

    /** Back clears the message selection first; otherwise the screen is to close. */
    private void onBack() {
        // Back works in two steps while messages are selected. The first back clears the selected
        // ids and the count in the state, and only a back with nothing selected sets finish.
        if (((ThreadState) this.stateSubject.getValue()).selectedMessages > 0) {
            this.items.onNext(Collections.emptyList());
            newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                    null, false, null, null, false, null, null, null, null, ~16384));
            return;
        }
        // The screen is not closed here; the finish flag is carried to the screen in the state.
        newState(state -> ThreadState.withFinish(state, true));
    }

    /** The screen came back from a request it started with success: the conversation is read again. */
    public final void onResultOk() {
        // Reloads whatever thread the state holds. With id 0 this resets the screen to a new
        // message.
        loadConversation(((ThreadState) this.stateSubject.getValue()).threadId);
    }

    /** As onResultOk, for the screen's second request. */
    public final void onSecondaryResultOk() {
        loadConversation(((ThreadState) this.stateSubject.getValue()).threadId);
    }

    /** Applies reducers of ThreadState to the state. */
    public final class StateStore {
        /** Applies reducer (a Function1 of ThreadState). */
        public final void newState(Function1 reducer) {
            eventSubject.onNext(reducer);
        }

        /** The same as newState. */
        public final void setState(Function1 reducer) {
            // Pushes to the same subject as the outer newState, so reducers from either path are
            // applied in one order.
            eventSubject.onNext(reducer);
        }
    }

    /** Hands an emoji or kaomoji picked in the panel to the screen through textEvents. */
    public final class TextEventHandler {
        public final void handle(ComposeTextEvent event) {
            // The event is only forwarded here. bindEmojiPanel subscribes to textEvents and has
            // the screen insert it.
            textEvents.onNext(event);
        }
    }

    /** Opens a message part's file with the app that shows its kind. */
    public final class PartFileHandler {
        public final void handle(File file) {
            String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // The authority is the package name plus ".fileprovider". It must match the provider
            // declared for the app, or getUriForFile throws.
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // The opened app gets read access to the uri through the grant flag.
            navigator.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW)
                    .setDataAndType(uri, type != null ? type : "*/*")
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }

    /** The contact of a lookup key, from the contacts store. */
    public final class ContactFactory {
        public final Contact create(String lookupKey) {
            return contactRepository.findContactByLookupKey(lookupKey);
        }
    }

    // A new message from a share, and scheduling a message.

    /** Whether the screen opened to schedule a message (extra isScheduled): it shows the time picker first. */
    public boolean isScheduled;

    /** The images or contact cards of a share (its streams) go into the draft; scheduled: the screen opened to schedule. */
    public final void onShared(List shared, Boolean scheduled) {
        // A null flag counts as not scheduled. Call this before bindView, because bindSchedule
        // reads the flag only when binding.
        this.isScheduled = scheduled != null && scheduled;
        // Each shared item goes in through its own reducer, so the attachments grow one at a time
        // in the shared order.
        for (Object attachment : shared) {
            addAttachment((Attachment) attachment);
        }
    }

    /**
     * The schedule action: a screen opened to schedule shows the time picker; a picked time later
     * than now becomes the message's send time (shown above the composer), an earlier one is
     * refused with a toast.
     */
    private void bindSchedule(ComposeActivitySeaSea view, AndroidLifecycleScopeProvider scope) {
        if (this.isScheduled) {
            view.scheduleDialogVisible.setValue(true);
        }
        ((ObservableSubscribeProxy) view.scheduledTimeSubject.filter(time -> {
            // The time is compared with the clock when it arrives. For example, a time one minute
            // in the past is refused, and the state keeps its earlier send time.
            boolean later = time > System.currentTimeMillis();
            if (!later) {
                extensions.ContextExtensionsKt.makeToast(view, 2131951836, android.widget.Toast.LENGTH_SHORT);
            }
            return later;
        }).as(AutoDispose.autoDisposable(scope))).subscribe(time -> newState(state -> ThreadState.copy(state, false, (Long) time, null,
                false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~2)));
    }

    /**
     * Opened for given addresses (a link, a scheduled message) that have no stored conversation
     * yet: the title names the recipients, as a stored conversation's title would.
     */
    private void titleNewRecipients() {
        newState(s -> {
            // A stored conversation has already supplied the title, so the state is returned as it
            // is.
            if (s.threadId != 0L) {
                return s;
            }
            // The title comes from an unsaved Conversation that holds the chips, so it follows the
            // same rule as a stored conversation's title. The object is not written to Realm here.
            Conversation unsaved = new Conversation();
            io.realm.RealmList<Recipient> recipients = new io.realm.RealmList<>();
            recipients.addAll((List<Recipient>) s.selectedChips);
            unsaved.setRecipients(recipients);
            return ThreadState.copy(s, false, 0L, null, false, unsaved.getTitle(), false, 0L, 0, 0, false, false, null, 0, 0L,
                    null, false, null, null, false, null, null, null, null, ~32);
        });
    }

    /**
     * A message with a send time is not sent but kept with the scheduled messages (with an alarm at
     * its time that sends it); the draft is emptied. False when the message has no send time.
     */
    private boolean schedule(ComposeActivitySeaSea view, ThreadState state, List<String> addresses, String body, int subId) {
        // 0 means no send time. Any other value is a time in milliseconds, set through
        // bindSchedule.
        if (state.scheduled == 0L) {
            return false;
        }
        io.realm.RealmList<String> recipients = new io.realm.RealmList<>();
        recipients.addAll(addresses);
        io.realm.RealmList<String> uris = new io.realm.RealmList<>();
        for (Object attachment : state.attachments) {
            if (attachment instanceof Attachment.ImageItem) {
                uris.add(((Attachment.ImageItem) attachment).getUri().toString());
            }
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The next id is one above the highest stored id. For example, ids up to 7 give 8, and an
        // empty table gives 1.
        Number last = realm.where(model.ScheduledMessage.class).max("id");
        long id = last != null ? last.longValue() + 1 : 1L;
        model.ScheduledMessage message = new model.ScheduledMessage(id, state.scheduled, subId, recipients, state.sendAsGroup, body, uris);
        // insertOrUpdate replaces a stored message that has the same id rather than adding a
        // second one.
        realm.executeTransaction(transaction -> transaction.insertOrUpdate(message));
        realm.close();
        manager.ContextHelper alarms = new manager.ContextHelper(this.context);
        alarms.setAlarm(state.scheduled, alarms.getScheduledMessageIntent(id));
        view.clearComposer();
        // Both the send time and the attachments are cleared, so the next message is sent straight
        // away unless a new time is picked.
        newState(s -> ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                Collections.emptyList(), false, null, null, false, null, null, null, null, ~(2 | 65536)));
        return true;
    }

    // The details item of the menu; attachments, media, voice notes, emoji and stickers.

    /** Binds the screen's streams (the menu's details item, ...). */
    private void bindAttachments(ComposeActivitySeaSea view, AndroidLifecycleScopeProvider scope) {
        ((ObservableSubscribeProxy) view.getDoneSubject().filter(id -> (Integer) id == com.jalrifen.formessenger.messages.R.id.info)
                .as(AutoDispose.autoDisposable(scope))).subscribe(id -> showInfo());
        // The attach button opens and closes the attach panel; its buttons pick an image from the
        // gallery (request 2) or the camera (request 1), or a contact (request 3), whose card is
        // attached.
        view.getMBinding().attachButton.setOnClickListener(clicked -> newState(state -> ThreadState.copy(state, false, 0L, null,
                false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, !state.attaching, null, null, false, null, null,
                null, null, ~131072)));
        view.getMBinding().galleryButton.setOnClickListener(clicked -> new ComposeAttachAction(view, this, 3).invoke(kotlin.Unit.INSTANCE));
        view.getMBinding().cameraButton.setOnClickListener(clicked -> new ComposeAttachAction(view, this, 2).invoke(kotlin.Unit.INSTANCE));
        view.getMBinding().contactButton.setOnClickListener(clicked -> new ComposeAttachAction(view, this, 4).invoke(kotlin.Unit.INSTANCE));
        ((ObservableSubscribeProxy) view.getLocationSubject().as(AutoDispose.autoDisposable(scope)))
                .subscribe(uri -> attachContact((Uri) uri));
        // The microphone starts a voice note (once the permission is granted); a second tap stops
        // it and attaches the recording (the screen's mediaSubject).
        view.getMBinding().micButton.setOnClickListener(clicked -> {
            // A tap while recording always stops and attaches the recording. Otherwise kind 0 must
            // return true before kind 1 starts a recording, and it must return a Boolean, or the
            // cast throws.
            if (this.recording) {
                this.recording = false;
                view.setRecording(false);
                view.stopRecording(true);
            } else if ((Boolean) new ComposeAttachAction(view, this, 0).invoke(kotlin.Unit.INSTANCE)) {
                new ComposeAttachAction(view, this, 1).invoke(kotlin.Unit.INSTANCE);
            }
        });
        ((ObservableSubscribeProxy) view.getMessagesAdapter().getPartClicks().as(AutoDispose.autoDisposable(scope)))
                .subscribe(id -> openPart(view, (Long) id));
    }

    /** A tap on a message's image or video opens it in the gallery (GalleryActivitySea with its partId). */
    private void openPart(ComposeActivitySeaSea view, long partId) {
        // Only a part whose type starts with image/ or video/ opens. Other parts, and an id with
        // no stored part, are ignored.
        model.MmsPart part = this.messageRepo.getPart(partId);
        if (part != null && (part.getType().startsWith("image/") || part.getType().startsWith("video/"))) {
            this.navigator.openMedia(view, part);
        }
    }

    /**
     * Attaches the card (vCard) of the contact whose phone number was picked (a data uri of the
     * contacts store); when it can't be read, a toast says so.
     */
    private void attachContact(Uri picked) {
        android.content.ContentResolver resolver = this.context.getContentResolver();
        // Only the lookup column is requested, so column 0 holds the lookup key used to build the
        // vCard uri.
        try (android.database.Cursor cursor = resolver.query(picked, new String[] {"lookup"}, null, null, null)) {
            // An empty or null cursor makes the reads below throw. That failure lands in the
            // catch, and the toast is shown.
            cursor.moveToFirst();
            Uri card = Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_VCARD_URI, cursor.getString(0));
            try (android.content.res.AssetFileDescriptor file = resolver.openAssetFileDescriptor(card, "r");
                 java.io.InputStream input = file.createInputStream()) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reading continues until read returns -1. A read of zero bytes just loops again.
                for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
                    bytes.write(buffer, 0, count);
                }
                // The whole card is held in memory and decoded as UTF-8 into a single string.
                addAttachment(new Attachment.Contact(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            // Any failure, from the query to the last read, gives the same toast, and nothing is
            // attached.
            android.widget.Toast.makeText(this.context, 2131951809, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the details of the conversation (ConversationInfoActivitySea with its threadId). */
    private void showInfo() {
        long id = ((ThreadState) this.stateSubject.getValue()).threadId;
        // A new message has no details to show, so nothing opens.
        if (id == 0L) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(this.context,
                com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea.class);
        this.navigator.startActivity(intent.putExtra("threadId", id));
    }

    // The attach panel's schedule button.

    /** The schedule button closes the attach panel and shows the time picker (a later time schedules the message). */
    private void bindScheduleButton(ComposeActivitySeaSea view) {
        view.getMBinding().scheduleButton.setOnClickListener(clicked -> {
            // The attach panel closes through the state first, and then the picker shows. A picked
            // time goes through the filter in bindSchedule.
            newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                    null, false, null, null, false, null, null, null, null, ~131072));
            view.scheduleDialogVisible.setValue(true);
        });
    }

    // The emoji and sticker panel.

    /**
     * The emoji panel (the emoji set is installed at the app's start): the pages of the emoji
     * pager (the recent emojis, then each category) and of the sticker pager (the recent stickers,
     * then each downloaded pack) go into the state, read again each time the screen starts (a pack
     * downloaded meanwhile shows). A picked emoji is kept first in the recent ones and inserted at
     * the message's cursor; a picked sticker is kept first in the recent ones and attached to the
     * message.
     */
    private void bindEmojiPanel(ComposeActivitySeaSea view, AndroidLifecycleScopeProvider scope) {
        ((ObservableSubscribeProxy) view.getOpenSubject().filter(open -> (Boolean) open)
                .as(AutoDispose.autoDisposable(scope))).subscribe(open -> {
                    // Only true values pass the filter above, so only opening the panel reloads
                    // both pagers.
                    loadEmojiPages();
                    loadStickerPages();
                });
        ((ObservableSubscribeProxy) view.emojiComposePagerAdapterSea.clicks.as(AutoDispose.autoDisposable(scope)))
                .subscribe(text -> onEmojiPicked((String) text));
        ((ObservableSubscribeProxy) view.pageKaoEmojiPageAdapter.clicks.as(AutoDispose.autoDisposable(scope)))
                .subscribe(text -> onKaomojiPicked(view, (String) text));
        ((ObservableSubscribeProxy) this.textEvents.as(AutoDispose.autoDisposable(scope)))
                .subscribe(event -> new ComposeStateBinder(view, 6).invoke(event));
        ((ObservableSubscribeProxy) view.stickerComposePagerAdapter.clicks.as(AutoDispose.autoDisposable(scope)))
                .subscribe(sticker -> onStickerPicked(view, (stickers.ComposeAttachmentEvent) sticker));
    }

    /** Keeps the emoji first in the recent ones (saved) and hands it to the screen (textEvents). */
    private void onEmojiPicked(String text) {
        // A text missing from the map still gets an event with an empty list, so any text can be
        // inserted and kept among the recent emojis.
        ComposeTextEvent event = emoji.EmojiManager.emojiMap.get(text);
        if (event == null) {
            event = new ComposeTextEvent(text, Collections.emptyList());
        }
        // The recent list is saved before the pages reload, so the reloaded recent page already
        // shows this emoji.
        this.recentEmojis.addRecent(event);
        this.recentEmojis.save();
        this.textEventHandler.handle(event);
        loadEmojiPages();
    }

    /** Keeps the favourite or kaomoji first in the recent kaomojis (saved) and inserts it at the message's cursor. */
    private void onKaomojiPicked(ComposeActivitySeaSea view, String text) {
        ThemeSettingsRepository repository = (ThemeSettingsRepository) this.kaomojiRepository;
        // Saved before the reload, so the kaomoji pages that are read back include this one first.
        repository.addRecentKao(text);
        repository.saveRecentKaos();
        new ComposeStateBinder(view, 7).invoke(text);
        loadEmojiPages();
    }

    /** Keeps the sticker first in the recent ones (saved) and attaches its file to the message. */
    private void onStickerPicked(ComposeActivitySeaSea view, stickers.ComposeAttachmentEvent sticker) {
        RecentStickerManager recent = this.stickerRepository.recentStickerManager;
        // Saved before loadStickerPages runs, so the recent sticker page that is read back shows
        // this sticker.
        recent.addRecent(sticker);
        recent.save();
        new ComposeStateBinder(view, 8).invoke(sticker);
        loadStickerPages();
    }

    /** The emoji panel's pages (emojiPages) into the state: the emoji pages, the favourites and the kaomoji pages. */
    private void loadEmojiPages() {
        // Each load is added to disposables, so overlapping reloads all run. The last one to
        // finish sets the pages.
        this.disposables.add(emojiPages((ThemeSettingsRepository) this.kaomojiRepository)
                .subscribe(pages -> newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false,
                        null, 0, 0L, null, false, null, null, false, pages.get(0), null, pages.get(1), pages.get(2),
                        ~(2097152 | 8388608 | 16777216))), error -> ((Throwable) error).printStackTrace()));
    }

    /**
     * The emoji panel's pages, read off the main thread and handed over on it (the conversation
     * and the reply screens): the emoji pager's pages (RecentEmojisCallable kind 0), each a text of
     * its emojis parted by spaces; the favourites' texts (FavoriteThreadsCallable); the kaomoji
     * pages (kind 1, the recent kaomojis first).
     */
    public static io.reactivex.Single<List<List>> emojiPages(ThemeSettingsRepository repository) {
        // The three reads run together on an io thread and arrive on the main thread as one list
        // of three lists. loadEmojiPages reads them by index: 0 for the pages, 1 for the
        // favourites and 2 for the kaomojis.
        return io.reactivex.Single.fromCallable(() -> {
                    List pages = new ArrayList();
                    for (Object category : (List) new app.data2.RecentEmojisCallable(repository, 0).call()) {
                        // The recent category keeps its emojis in a field, and the other
                        // categories return theirs from getEmojis. Each item is either an event or
                        // a plain string.
                        List emojis = category instanceof app.emoji.EmojiCategoryRecent ? ((app.emoji.EmojiCategoryRecent) category).emojis
                                : ((emoji.EmojiCategory) category).getEmojis();
                        StringBuilder text = new StringBuilder();
                        for (Object item : emojis) {
                            // For example, the emojis a, b and c become the page text "a b c" once
                            // the trailing space is trimmed.
                            text.append(item instanceof ComposeTextEvent ? ((ComposeTextEvent) item).text : (String) item).append(' ');
                        }
                        pages.add(new items.Item(text.toString().trim()));
                    }
                    List favorites = new ArrayList();
                    for (Object favorite : (List) new app.data2.FavoriteThreadsCallable(false).call()) {
                        favorites.add(((app.entity.EmojiEntity) favorite).getContentEmoji());
                    }
                    // List.of rejects null, so each of the three parts must be non-null. A null
                    // makes the Single fail, and loadEmojiPages prints the error.
                    return List.of(pages, favorites, (List) new app.data2.RecentEmojisCallable(repository, 1).call());
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The sticker pager's pages (StickerTask): each the paths of its stickers' files, one a line. */
    private void loadStickerPages() {
        // StickerTask kind 0 reads the folders on an io thread. The recent folder is told apart
        // from the packs by its type.
        this.disposables.add(io.reactivex.Single.fromCallable(new app.data2.StickerTask(this.stickerRepository, 0))
                .map(folders -> {
                    List pages = new ArrayList();
                    for (Object folder : (List) folders) {
                        boolean recent = folder instanceof stickers.StickerFolderList;
                        List files = recent ? ((stickers.StickerFolderList) folder).items : ((stickers.StickerFolder) folder).files;
                        StringBuilder paths = new StringBuilder();
                        for (Object file : files) {
                            // Paths are joined one per line and the last newline is trimmed, so
                            // two stickers give "p1\np2".
                            paths.append(((stickers.ComposeAttachmentEvent) file).path).append('\n');
                        }
                        // The recent page takes its title from resources, and a pack whose name is
                        // null gets "".
                        String title = recent ? this.context.getString(com.jalrifen.formessenger.messages.R.string.recent_stickers)
                                : ((stickers.StickerFolder) folder).entity.getName();
                        pages.add(new stickers.StickerHeader(paths.toString().trim(), title != null ? title : ""));
                    }
                    return pages;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pages -> newState(state -> ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false,
                        null, 0, 0L, null, false, null, null, false, null, (List) pages, null, null, ~4194304)), error -> ((Throwable) error).printStackTrace()));
    }
}
