/*
 * Carries out one of many actions for a ComposeViewModel through a single Function1. The integer
 * kind, fixed at construction, picks the branch. Each branch casts the argument to the type it
 * expects, then does one of these: pushes a state object into the view model's stateReducer, emits
 * to one of its streams, updates or saves recents, navigates, or returns a value that a stream
 * passes on. Kinds 3, 5, 10, 12, 15, 21, 23 and 24 return a real value; every other branch returns
 * Unit. Every Throwable leaves invoke through sneakyThrow, so checked exceptions escape without
 * being declared.
 */
package app.actions2;

import analytics.AnalyticsLogger;
import app.billing.StateReducer;
import app.data2.ConversationRepository;
import app.data2.ServiceLocator;
import app.data2.ThemeSettingsRepository;
import app.factory.StateReducer2;
import app.startup.ConversationReducer;
import app.threads.ConversationKey;
import app.threads.FlowableMapper;
import app.ui.ComposeNavigator;
import stickers.ComposeAttachmentEvent;
import compose.ComposeTextEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorReporter;
import metrics.MetricsState;
import model.Message;
import model.Attachment;
import model.Conversation;
import model.Recipient;
import privatemessage.StateUpdater;
import reply.ThreadIdStateUpdate;
import app.repository.ConfigStore;
import repository.EmojiRepository;
import util.ThemeResolver;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;
import android.util.Log;

import com.google.android.gms.internal.measurement.o1_2;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class backs many callbacks, and each instance runs exactly one branch of invoke, chosen by
 * kind.
 */
public final class ComposeActions implements Function1 {
    /**
     * Values 0 to 28 pick a numbered case; any other value, including negatives, reaches the
     * default branch, which expects a String.
     */
    public final int kind;
    /**
     * Shared view model; every branch reads its context, subjects, repositories or navigator, and
     * the constructor does not check it for null.
     */
    public final ComposeViewModel viewModel;

    public ComposeActions(ComposeViewModel composeViewModel, int i) {
        this.kind = i;
        this.viewModel = composeViewModel;
    }

    /**
     * The argument's runtime type must match the cast in the chosen branch, otherwise a
     * ClassCastException is thrown and rethrown unchanged.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            // Holds case 15's result, which is either the int array from calculateLength or null
            // after a failure.
            Object length;
            // Stays null unless case 5 decodes a contact card; if it is still null, the
            // checkNotNull before the return throws.
            String vcard = null;
            Unit unit = Unit.INSTANCE;
            ComposeViewModel composeViewModel = this.viewModel;
            switch (this.kind) {
                case 0:
                    Message composeDraft = (Message) argument;
                    // Sends the draft's message id and its thread id together, so subscribers to
                    // draftEvents get both in one key.
                    FlowableMapper.emit(composeViewModel.draftEvents, new ConversationKey(composeDraft.realmGet$id(), composeDraft.getThreadId()));
                    return unit;
                case 1:
                    Conversation conversation = (Conversation) argument;
                    // An invalid conversation is logged twice, once to logcat and once through
                    // ThemeResolver, and then ActionRequest 19 is pushed; a valid one does
                    // nothing.
                    if (!conversation.isValid()) {
                        StringBuilder sb = new StringBuilder("hasError set to true because conversation is invalid (id=");
                        sb.append(conversation.realmGet$id());
                        sb.append(')');
                        String message = sb.toString();
                        Log.d("ComposeViewModel", message);
                        ThemeResolver.log(composeViewModel.context, "ComposeViewModel: Conversation invalid -> hasError = true");
                        composeViewModel.stateReducer.onNext(new ActionRequest(19));
                    }
                    return unit;
                case 2:
                    List loadedItems = (List) argument;
                    // The loaded list is ignored; the action depends only on the emission itself.
                    composeViewModel.stateReducer.onNext(new ActionRequest(22));
                    return unit;
                case 3:
                    Long scheduled = (Long) argument;
                    Intrinsics.checkNotNullParameter(scheduled, "scheduled");
                    // Only a time strictly after now passes. For example, with now at 1000, a
                    // scheduled value of 1000 gives false and shows a toast, while 1001 gives
                    // true. This is the only branch that returns a Boolean, so a predicate
                    // wrapping a ComposeActions must use kind 3.
                    boolean isFuture = scheduled.longValue() > System.currentTimeMillis();
                    if (!isFuture) {
                        ThemeResolver.showToast(composeViewModel.context, 2131951836);
                    }
                    return Boolean.valueOf(isFuture);
                case 4:
                    Long threadId = (Long) argument;
                    // Variant 1 of ThreadIdStateUpdate carries this thread id; kind 25 sends the
                    // same class with variant 2.
                    composeViewModel.stateReducer.onNext(new ThreadIdStateUpdate(threadId, 1));
                    return unit;
                case 5:
                    Uri uri = (Uri) argument;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    Context context = composeViewModel.context;
                    String foundKey = null;
                    // Reads the lookup column of the first row that the contact URI returns; this
                    // key then locates the contact's card.
                    Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        try {
                            query.moveToFirst();
                            foundKey = query.getString(query.getColumnIndex("lookup"));
                        } catch (Throwable error) {
                            try {
                                // Rethrowing inside a nested try lets closeFinally receive the
                                // original error and close the cursor before the error propagates.
                                throw error;
                            } catch (Throwable rethrown) {
                                ThemeResolver.closeFinally(query, error);
                                throw rethrown;
                            }
                        }
                    }
                    String lookupKey = foundKey;
                    // On the success path the cursor is closed here, after the key has been copied
                    // out.
                    if (query != null) {
                        query.close();
                    }
                    // Appending the lookup key to the vCard content URI addresses that contact's
                    // card as a readable file.
                    Uri uriForFile = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                    AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uriForFile, "r");
                    // A null descriptor or a null stream skips decoding, and vcard stays null.
                    if (openAssetFileDescriptor != null) {
                        FileInputStream createInputStream = openAssetFileDescriptor.createInputStream();
                        if (createInputStream != null) {
                            byte[] bytes = com.google.android.gms.internal.consent_sdk.i_2.A(createInputStream);
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            // The raw bytes are decoded as UTF-8 text to form the card.
                            vcard = new String(bytes, charset);
                        }
                    }
                    if (openAssetFileDescriptor != null) {
                        openAssetFileDescriptor.close();
                    }
                    Intrinsics.checkNotNull(vcard);
                    // ComposeFunctionAdapter's default apply branch casts its result to this
                    // Contact type.
                    return new Attachment.Contact(vcard);
                case 6:
                    // The argument is ignored; this branch only shows a fixed toast and reports
                    // through ErrorReporter.
                    ThemeResolver.showToast(composeViewModel.context, 2131951809);
                    ErrorReporter.report();
                    return unit;
                case 7:
                    Unit signal = (Unit) argument;
                    composeViewModel.stateReducer.onNext(new ActionRequest(25));
                    return unit;
                case 8:
                    List selectedItems = (List) argument;
                    // Forwards the whole list to the items subject unchanged.
                    composeViewModel.items.onNext(selectedItems);
                    return unit;
                case 9:
                    Boolean enabled = (Boolean) argument;
                    composeViewModel.stateReducer.onNext(new StateUpdater(enabled, 12));
                    return unit;
                case 10:
                    ComposeTextEvent textEvent = (ComposeTextEvent) argument;
                    // The event is first recorded as recent, then handled, and finally returned,
                    // so the same object can continue down a stream.
                    composeViewModel.recentEmojis.addRecent(textEvent);
                    composeViewModel.textEventHandler.handle(textEvent);
                    return textEvent;
                case 11:
                    String kao = (String) argument;
                    EmojiRepository kaomojiRepository = composeViewModel.kaomojiRepository;
                    // A null kaomoji throws here before reaching the repository, which is cast to
                    // its concrete ThemeSettingsRepository type.
                    Intrinsics.checkNotNull(kao);
                    ((ThemeSettingsRepository) kaomojiRepository).addRecentKao(kao);
                    return unit;
                case 12:
                    ComposeAttachmentEvent attachmentEvent = (ComposeAttachmentEvent) argument;
                    // Unlike kind 10, the sticker event is only recorded and is not handled; it is
                    // returned unchanged.
                    composeViewModel.recentStickers.addRecent(attachmentEvent);
                    return attachmentEvent;
                case 13:
                    Boolean shouldSave = (Boolean) argument;
                    Intrinsics.checkNotNullParameter(shouldSave, "it");
                    // Recent emojis, stickers and kaomojis are saved together, and only when the
                    // flag is true; false does nothing.
                    if (shouldSave.booleanValue()) {
                        composeViewModel.recentEmojis.save();
                        composeViewModel.recentStickers.save();
                        ((ThemeSettingsRepository) composeViewModel.kaomojiRepository).saveRecentKaos();
                    }
                    return unit;
                case 14:
                    CharSequence typed = (CharSequence) argument;
                    Intrinsics.checkNotNull(typed);
                    // Only non-empty text pushes ActionRequest 28, so an empty string sends
                    // nothing, and a null one throws at the check above.
                    if (typed.length() > 0) {
                        composeViewModel.stateReducer.onNext(new ActionRequest(28));
                    }
                    return unit;
                case 15:
                    CharSequence messageText = (CharSequence) argument;
                    try {
                        // The use7bitOnly preference tells SmsMessage.calculateLength whether to
                        // force 7-bit counting. The platform returns an int array holding the
                        // message count, the code units used, the code units remaining and the
                        // code unit size.
                        Object setting = composeViewModel.prefs.use7bitOnly.get();
                        Intrinsics.checkNotNullExpressionValue(setting, "get(...)");
                        length = SmsMessage.calculateLength(messageText, ((Boolean) setting).booleanValue());
                    } catch (Exception unused) {
                        ErrorReporter.report();
                        length = null;
                    }
                    return length;
                case 16:
                    String newText = (String) argument;
                    composeViewModel.stateReducer.onNext(new StateReducer(newText, 23));
                    return unit;
                case 17:
                    List recipientsList = (List) argument;
                    // Kinds 17, 28 and 27 each wrap their list in StateReducer2, with tags 17, 18
                    // and 19 respectively, so the reducer can tell the lists apart.
                    composeViewModel.stateReducer.onNext(new StateReducer2(17, recipientsList));
                    return unit;
                case 18:
                    String phoneNumber = (String) argument;
                    ComposeNavigator navigator = composeViewModel.navigator;
                    // A null phone number throws before any navigation or analytics happen.
                    Intrinsics.checkNotNull(phoneNumber);
                    navigator.makePhoneCall(phoneNumber);
                    int eventFlag = MetricsState.value;
                    AnalyticsLogger.logEvent(composeViewModel.context, "action_click_call_compose");
                    return unit;
                case 19:
                    Conversation infoConversation = (Conversation) argument;
                    ComposeNavigator infoNavigator = composeViewModel.navigator;
                    long infoThreadId = infoConversation.realmGet$id();
                    Context navigatorContext = infoNavigator.context;
                    Intent intent = new Intent(navigatorContext, ConversationInfoActivitySea.class);
                    // The info activity receives the conversation's id under the threadId extra.
                    intent.putExtra("threadId", infoThreadId);
                    infoNavigator.startActivity(intent);
                    int infoFlag = MetricsState.value;
                    AnalyticsLogger.logEvent(navigatorContext, "action_show_conversation_info");
                    AnalyticsLogger.logEvent(composeViewModel.context, "action_show_conversation_info");
                    return unit;
                case 20:
                    Recipient firstRecipient = (Recipient) kotlin.collections.CollectionsKt.firstOrNull(((Conversation) argument).getRecipients());
                    // A conversation with no recipients asks the navigator for contact id 0
                    // instead of failing.
                    composeViewModel.navigator.showContact(firstRecipient != null ? firstRecipient.realmGet$id() : 0L);
                    return unit;
                case 21:
                    Map hashmap = (Map) argument;
                    Intrinsics.checkNotNullParameter(hashmap, "hashmap");
                    // Sized to the map and filled with one recipient per entry, in the map's
                    // iteration order. Keys are addresses; values feed the StateReducer predicate
                    // and contactFactory.
                    ArrayList recipientList = new ArrayList(hashmap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) hashmap.entrySet()) {
                        String address = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        ((ConversationRepository) composeViewModel.conversationRepo).getClass();
                        // Reuse a stored recipient whose address matches, otherwise create a new one
                        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                        // Loads every stored Recipient from the default Realm; the lazy
                        // FilteringSequence keeps only those the value-based StateReducer
                        // predicate accepts.
                        kotlin.sequences.Sequence storedRecipients = kotlin.collections.CollectionsKt.asSequence(realm.where(Recipient.class).findAll());
                        Object match = null;
                        kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(storedRecipients, true, new StateReducer(value, 22));
                        java.util.Iterator iterator = filtered.iterator();
                        // The scan stops at the first filtered recipient whose address
                        // isSameNumber as the key, so among duplicates the earliest in Realm order
                        // wins.
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object next = iterator.next();
                            if (composeViewModel.phoneNumberUtils.isSameNumber(((Recipient) next).getAddress(), address)) {
                                match = next;
                                break;
                            }
                        }
                        Recipient recipient = (Recipient) match;
                        if (recipient != null) {
                            // A detached copy is needed because the Realm is closed just below,
                            // and a managed object cannot be read once its Realm is closed.
                            recipient = realm.copyFromRealm(recipient);
                        }
                        realm.close();
                        if (recipient == null) {
                            // If nothing matches, a new recipient with id 0 is built; a null value
                            // gives it no contact.
                            recipient = new Recipient(0L, address, value != null ? composeViewModel.contactFactory.create(value) : null, 0L, 9);
                        }
                        recipientList.add(recipient);
                    }
                    return recipientList;
                case 22:
                    Integer count = (Integer) argument;
                    composeViewModel.stateReducer.onNext(new ActionRequest(21));
                    return unit;
                case 23:
                    Conversation conversation2 = (Conversation) argument;
                    Intrinsics.checkNotNullParameter(conversation2, "conversation");
                    // Finds the conversation's messages by id, pushes the conversation and results
                    // together, and returns the same results to the caller.
                    RealmResults realmResult = ServiceLocator.findMessages(composeViewModel.messageRepo, conversation2.realmGet$id());
                    composeViewModel.stateReducer.onNext(new ConversationReducer(4, conversation2, realmResult));
                    return realmResult;
                case 24:
                    Pair pair = (Pair) argument;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    // The pair holds a thread id and a list of items; the list must not be null.
                    long longValue = ((Number) pair.component1()).longValue();
                    Object component2 = pair.component2();
                    Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
                    List items = (List) component2;
                    // A known thread is loaded directly; otherwise the conversation list is filtered and mapped
                    if (longValue > 0) {
                        // For example, an id of 42 takes this branch, while 0 or -1 falls through
                        // to the list path below.
                        return o1_2.k(((ConversationRepository) composeViewModel.conversationRepo).findThreadByIdAsync(longValue));
                    }
                    ObservableFromPublisher publisher = o1_2.j(ConfigStore.conversations(composeViewModel.conversationRepo, false, 3));
                    LambdaExtractor lambdaExtractor = new LambdaExtractor(10);
                    ComposeFunctionAdapterD filterAdapter = new ComposeFunctionAdapterD(lambdaExtractor, 25);
                    BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
                    // The filter runs on whatever thread the publisher emits on. The map below
                    // runs after the switch to Schedulers.computation(), and its result is handed on through
                    // AndroidSchedulers.mainThread().
                    Observable observedOn = new ObservableFilter<>(publisher, filterAdapter).observeOn(Schedulers.computation());
                    // The map step receives the view model and the pair's items together with each
                    // filtered emission.
                    ConversationReducer conversationReducer = new ConversationReducer(5, composeViewModel, items);
                    ComposeFunctionAdapterD mapAdapter = new ComposeFunctionAdapterD(conversationReducer, 26);
                    Observable mapped = new ObservableMap<>(observedOn, mapAdapter).observeOn(AndroidSchedulers.mainThread());
                    RepositoryAction repositoryAction = new RepositoryAction(composeViewModel, 9);
                    // switchMap drops the inner source of the previous emission whenever a new one
                    // arrives, so only the latest mapped result is followed.
                    return mapped.switchMap(new ComposeFunctionAdapterD(repositoryAction, 27));
                case 25:
                    Long updatedId = (Long) argument;
                    composeViewModel.stateReducer.onNext(new ThreadIdStateUpdate(updatedId, 2));
                    return unit;
                case 26:
                    // Sends only the draft's message id, whereas kind 0 also sends the thread id.
                    FlowableMapper.emitId(composeViewModel.draftIds, ((Message) argument).realmGet$id());
                    return unit;
                case 27:
                    List matches = (List) argument;
                    composeViewModel.stateReducer.onNext(new StateReducer2(19, matches));
                    return unit;
                case 28:
                    List results = (List) argument;
                    composeViewModel.stateReducer.onNext(new StateReducer2(18, results));
                    return unit;
                default:
                    String text = (String) argument;
                    // Every unlisted kind treats the argument as a String and sends it as
                    // StateReducer variant 21.
                    composeViewModel.stateReducer.onNext(new StateReducer(text, 21));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type, whether
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin-compiled body does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown unchanged; the
        // RuntimeException return type only lets the caller write a throw statement.
        throw (T) thrown;
    }
}
