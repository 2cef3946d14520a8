/*
 * Holds the state streams for three unrelated states in one presenter class, and the constructor
 * that is called decides which one. One starts from a sticker UI state and feeds billing purchase
 * and subscription changes into it. One starts from a language state and turns each
 * stored-language change into a reducer. One starts from the conversations currently marked
 * blocked. Each constructor stores two of its arguments in source and dependency, and callers cast
 * them back to the type they expect, so what those fields hold depends on the constructor used.
 */
package app.startup;

import app.viewhost.Presenter;

import app.billing.BillingManager;

import app.blocked.ui.BlockedMessagesState;

import app.threads.UnblockConversations;

import kotlin.collections.CollectionsKt;

import config.RemoteConfigManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import model.Conversation;

import app.ui.ComposeNavigator;

import pa.AnalyticsTracker;

import app.data2.ConversationRepository;
import app.data2.StickerRepository;

import stickers.StickerStateCallback;
import stickers.StickerUiState;

import app.blocking.BlockingClient;

public final class LanguagePresenter extends Presenter {
    /** The base class's name for the intent subject, as the blocked messages handlers call it. */
    public final Object stateReducer = this.payload;
    /** The navigator, for the blocked messages screen (set by its constructor only). */
    public Object navigator;

    /** Renders the presenter's states in the view; the name the blocked messages screen calls. */
    public final void bindIntents(app.viewhost.BackgroundContract view) {
        bind(view);
    }

    /**
     * Holds the sticker repository, the billing manager or the unblock handler, depending on the
     * constructor. The language screen casts it back to BillingManager.
     */
    public final Object source;
    /**
     * Holds the remote config manager, the analytics tracker or the navigator, depending on the
     * constructor.
     */
    public final Object dependency;

    /**
     * Both billing streams are subscribed at construction, so purchase changes reach the sticker
     * state before any view binds. SwitchingCallback types 18 and 19 each forward to a
     * StickerStateCallback, built with mode 0 for in-app purchases and mode 1 for subscriptions.
     */
    public LanguagePresenter(BillingManager billingManager, ComposeNavigator navigator, StickerRepository stickerRepository, RemoteConfigManager remoteConfigManager) {
        super(new StickerUiState(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, false, true, true, true));
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.source = stickerRepository;
        this.dependency = remoteConfigManager;
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.owner;
        StickerStateCallback purchasesCallback = new StickerStateCallback(this, 0);
        SwitchingCallback purchasesConsumer = new SwitchingCallback(purchasesCallback, 18);
        DisposableKt.plusAssign(compositeDisposable, billingManager.distinctInApp.subscribe(purchasesConsumer));
        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.owner;
        StickerStateCallback subscriptionsCallback = new StickerStateCallback(this, 1);
        SwitchingCallback subscriptionsConsumer = new SwitchingCallback(subscriptionsCallback, 19);
        DisposableKt.plusAssign(compositeDisposable2, billingManager.distinctSubscriptions.subscribe(subscriptionsConsumer));
    }

    /**
     * Example: "us" becomes "US". 'U' minus 'A' is 20, giving code point 127482, and 'S' gives
     * 127480. Each code point is above 0xFFFF, so Character.toChars returns a surrogate pair.
     * There is no input check: "" returns "", characters outside A to Z still map to valid code
     * points so nothing throws, and a null code throws on toUpperCase.
     */
    public static String toFlagEmoji(String iso) {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so rules such as
        // the Turkish dotted i cannot change the letters.
        String upperCase = iso.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ArrayList arrayList = new ArrayList(upperCase.length());
        for (int i3 = 0; i3 < upperCase.length(); i3++) {
            // each letter maps to its regional indicator symbol
            arrayList.add(Integer.valueOf(upperCase.charAt(i3) - 'A' + 127462));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            char[] cArrChars = Character.toChars(((Number) it.next()).intValue());
            Intrinsics.checkNotNullExpressionValue(cArrChars, "toChars(...)");
            arrayList2.add(new String(cArrChars));
        }
        // Separator, prefix and postfix are empty, and a limit of -1 means no truncation, so the
        // "..." marker never appears.
        return CollectionsKt.joinToString(arrayList2, "", "", "", -1, "...", null);
    }

    public LanguagePresenter(BillingManager billingManager, AnalyticsTracker pref, ComposeNavigator navigator) {
        // The initial language "en" matches the fragment default. Stored-language changes then
        // arrive as reducers through StringEmitter type 1.
        super(new LanguageState("en"));
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.source = billingManager;
        this.dependency = pref;
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.owner;
        Observable languageChanges = pref.language.asObservable();
        StringEmitter emitter = new StringEmitter(this, 1);
        // The subscription lives in the presenter's owner composite, so it does not depend on any
        // view being bound.
        DisposableKt.plusAssign(compositeDisposable, languageChanges.subscribe(emitter::invoke));
    }

    public LanguagePresenter(ConversationRepository conversationRepository, BlockingClient blockingClient, UnblockConversations blockingHandler, ComposeNavigator navigator) {
        // The Realm query runs synchronously on the constructing thread inside the super call.
        // That is why blockedConversations is static: no instance member may be used before super
        // returns.
        super(new BlockedMessagesState(blockedConversations(), 0));
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.source = blockingHandler;
        this.dependency = navigator;
        this.navigator = navigator;
    }

    private static RealmResults blockedConversations() {
        RealmQuery query = Realm.getDefaultInstance().where(Conversation.class);
        query.equalTo("blocked", Boolean.TRUE);
        // The RealmResults returned is live on a looper thread, so it follows later block changes
        // without another query.
        return query.findAll();
    }
}
