/*
 * Acts as a bound function reference whose behaviour is picked by kind. invoke switches on kind
 * and casts the receiver held by the FunctionReference superclass to the type that branch needs.
 * Branches forward a value to a Subject, Preference, navigator, BackgroundContract or mapper, look
 * up recipients, messages, parts or threads by id in the default Realm or through ServiceLocator
 * and ConversationRepository, launch the theme screen from a fragment, or run a full conversation
 * search. The receiver and argument types each branch casts to are its contract, so a kind paired
 * with the wrong objects fails with a ClassCastException.
 */
package app.conversation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import app.comparators.SelectorComparator;
import kotlin.Pair;
import kotlin.Unit;
import app.data2.ConversationRepository;
import app.data2.ServiceLocator;
import app.filter.ConversationFilter;
import app.filter.RecipientFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.mappers.Mapper;
import app.mapper.CursorToConversation;
import model.Message;
import model.Contact;
import model.Conversation;
import model.Recipient;
import model.SearchResult;
import com.f2prateek.rx.preferences2.Preference;
import reply.ReplyViewContract;
import app.repository.ConfigStore;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.text.TextNormalizer;
import app.theme.MessageMapper;
import app.ui.ComposeNavigator;
import app.viewhost.BackgroundContract;

import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

import io.reactivex.subjects.Subject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction extends FunctionReference implements Function1 {
    /**
     * Set once in a constructor and only read by the switch in invoke.
     */
    public final int kind;

    /**
     * The parameter order differs from the superclass call, which takes arity, receiver, owner,
     * name, signature, flags. Keep the mapping when adding callers.
     */
    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass keeps the bound object, which invoke reads back as receiver.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Conversation conversation = (Conversation) obj;
                    Intrinsics.checkParameterIsNotNull(conversation, "p0");
                    ((Subject) receiver).onNext(conversation);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The casts to ConfigStore and ConversationRepository followed by getClass
                    // fail fast unless the receiver is a non-null ConversationRepository. The
                    // lookup itself uses the default Realm and returns the first Recipient with
                    // that id, or null when none exists.
                    long longValue = ((Number) obj).longValue();
                    ((ConversationRepository) (ConfigStore) receiver).getClass();
                    RealmQuery query = Realm.getDefaultInstance().where(Recipient.class);
                    query.equalTo("id", longValue);
                    return (Recipient) query.findFirst();
                }
            case 2:
                {
                    // Same recipient lookup by id as kind 1.
                    long longValue = ((Number) obj).longValue();
                    ((ConversationRepository) (ConfigStore) receiver).getClass();
                    RealmQuery query = Realm.getDefaultInstance().where(Recipient.class);
                    query.equalTo("id", longValue);
                    return (Recipient) query.findFirst();
                }
            case 3:
                {
                    long longValue = ((Number) obj).longValue();
                    ConversationFragment conversationFragment = (ConversationFragment) receiver;
                    conversationFragment.getClass();
                    // getActivity must return non-null here, so this kind may only run while the
                    // fragment is attached.
                    Activity activity = conversationFragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intent intent = new Intent(activity, MyThemeActivitySea.class);
                    // The theme screen receives the recipient as the long extra recipientId.
                    intent.putExtra("recipientId", longValue);
                    // Without a router yet, the controller queues the launch until it has one. Request
                    // code 2710 identifies the result.
                    conversationFragment.startActivityForResult(intent, 2710);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String value = (String) obj;
                    Intrinsics.checkParameterIsNotNull(value, "p0");
                    ConversationFragment conversationFragment = (ConversationFragment) receiver;
                    conversationFragment.getClass();
                    conversationFragment.selectedRecipient.setValue(value);
                    return Unit.INSTANCE;
                }
            case 6:
                // Unlike kinds 0, 25 and 26, no cast is made, so any non-null value is forwarded
                // to the Subject.
                Intrinsics.checkParameterIsNotNull(obj, "p0");
                ((Subject) receiver).onNext(obj);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkParameterIsNotNull(obj, "p0");
                ((BackgroundContract) receiver).render(obj);
                return Unit.INSTANCE;
            case 8:
                {
                    long longValue = ((Number) obj).longValue();
                    ((ServiceLocator) receiver).getClass();
                    // Finds the message that owns a part: the query matches messages whose parts
                    // list contains that part id, and findFirst yields null when none does.
                    RealmQuery query = Realm.getDefaultInstance().where(Message.class);
                    query.equalTo("parts.id", longValue);
                    return (Message) query.findFirst();
                }
            case 9:
                {
                    // Conversations with matching messages, ranked by the comparator, come after those whose recipients match.
                    CharSequence charSequence = (CharSequence) obj;
                    Intrinsics.checkParameterIsNotNull(charSequence, "p0");
                    ConversationRepository repository = (ConversationRepository) (ConfigStore) receiver;
                    repository.getClass();
                    // One Realm instance serves both queries and is closed only after the message
                    // results are built. Everything used after that comes from copyFromRealm,
                    // whose unmanaged copies stay readable once the Realm is closed.
                    Realm realm = Realm.getDefaultInstance();
                    // The normalized text, not the raw input, is used for every match below and is
                    // stored in each SearchResult.
                    String query = TextNormalizer.normalize(charSequence);
                    // Candidates exclude id 0, conversations without a last message, blocked ones
                    // and those without recipients. The pinned-then-newest order set here is the
                    // order recipient matches keep in the result.
                    RealmQuery conversationQuery = realm.where(Conversation.class);
                    conversationQuery.notEqualTo("id", 0L);
                    conversationQuery.isNotNull("lastMessage");
                    conversationQuery.equalTo("blocked", Boolean.FALSE);
                    conversationQuery.isNotEmpty("recipients");
                    conversationQuery.sort(new String[]{"pinned", "lastMessage.date"}, new io.realm.Sort[]{io.realm.Sort.DESCENDING, io.realm.Sort.DESCENDING});
                    Iterable conversations = realm.copyFromRealm(conversationQuery.findAll());
                    RealmQuery messageQuery = realm.where(Message.class);
                    // The begin and end group wrap the or, so a message matches when either its
                    // body or any part text contains the query, ignoring case.
                    messageQuery.beginGroup();
                    messageQuery.contains("body", query, io.realm.Case.INSENSITIVE);
                    messageQuery.or();
                    messageQuery.contains("parts.text", query, io.realm.Case.INSENSITIVE);
                    messageQuery.endGroup();
                    Sequence messages = CollectionsKt.asSequence(realm.copyFromRealm(messageQuery.findAll()));
                    // Groups matching messages by thread id, and LinkedHashMap keeps the order in
                    // which threads first appear. For example, messages in threads 5, 5 and 9 give
                    // {5: two messages, 9: one message}.
                    LinkedHashMap messagesByThread = new LinkedHashMap<>();
                    for (Object item : (Iterable) SequencesKt.asIterable(messages)) {
                        Long threadId = ((Message) item).getThreadId();
                        Object group = messagesByThread.get(threadId);
                        if (group == null) {
                            group = new ArrayList<>();
                            messagesByThread.put(threadId, group);
                        }
                        ((List) group).add(item);
                    }
                    LinkedHashMap matchedThreads = new LinkedHashMap<>();
                    // Drops threads that are not among the candidate conversations. Continuing the
                    // example, if thread 9 is blocked it has no candidate, so only thread 5
                    // remains in matchedThreads.
                    for (Map.Entry entry : (Set<Map.Entry>) messagesByThread.entrySet()) {
                        long threadId = ((Number) entry.getKey()).longValue();
                        Iterator iterator = conversations.iterator();
                        while (true) {
                            Object match;
                            if (iterator.hasNext()) {
                                match = iterator.next();
                                if (((Conversation) match).realmGet$id() != threadId) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            if (match != null) {
                                matchedThreads.put(entry.getKey(), entry.getValue());
                            }
                            break;
                        }
                    }
                    int size = matchedThreads.size();
                    ArrayList counts = new ArrayList<>(size);
                    // Pairs each kept thread with its conversation and its message count, here
                    // (conversation 5, 2). Since matchedThreads holds only ids found in
                    // conversations, the inner search always succeeds and the exception below is
                    // not reached.
                    entries: for (Map.Entry entry : (Set<Map.Entry>) matchedThreads.entrySet()) {
                        long threadId = ((Number) entry.getKey()).longValue();
                        List threadMessages = (List) entry.getValue();
                        for (Object item : conversations) {
                            if (((Conversation) item).realmGet$id() == threadId) {
                                Integer count = threadMessages.size();
                                counts.add(new Pair(item, count));
                                continue entries;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    int messageCapacity = CollectionsKt.collectionSizeOrDefault(counts, 10);
                    ArrayList messageResults = new ArrayList<>(messageCapacity);
                    for (Pair pair : (ArrayList<Pair>) counts) {
                        Conversation conversation = (Conversation) pair.getFirst();
                        int count = ((Number) pair.getSecond()).intValue();
                        Intrinsics.checkNotNull(conversation);
                        messageResults.add(new SearchResult(query, conversation, count));
                    }
                    // Message results are ordered by SelectorComparator(11) and copied to a new
                    // list before the Realm is closed.
                    List sortedResults = CollectionsKt.toList((Iterable) CollectionsKt.sortedWith(messageResults, new SelectorComparator(11)));
                    realm.close();
                    ArrayList recipientMatches = new ArrayList<>();
                    // Recipient pass: a conversation is kept when any of its recipients matches,
                    // and the break after the first match adds it only once.
                    for (Object item : conversations) {
                        Conversation conversation = (Conversation) item;
                        Intrinsics.checkNotNull(conversation);
                        ConversationFilter conversationFilter = repository.conversationFilter;
                        conversationFilter.getClass();
                        RealmList recipients = conversation.getRecipients();
                        if (recipients != null && recipients.isEmpty()) {
                            continue;
                        }
                        for (Recipient recipient : (Iterable<Recipient>) recipients) {
                            Intrinsics.checkNotNull(recipient);
                            RecipientFilter recipientFilter = conversationFilter.recipientFilter;
                            recipientFilter.getClass();
                            Contact contact = recipient.getContact();
                            // A recipient whose contact matches skips the address check. When the
                            // contact is null or does not match, the address decides. Note the
                            // argument order: contactFilter takes the contact first, while
                            // addressFilter takes the query first.
                            if (contact == null || !recipientFilter.contactFilter.matches(contact, query)) {
                                String address = recipient.getAddress();
                                if (!recipientFilter.addressFilter.matches(query, address)) {
                                    continue;
                                }
                            }
                            recipientMatches.add(item);
                            break;
                        }
                    }
                    int recipientCapacity = CollectionsKt.collectionSizeOrDefault(recipientMatches, 10);
                    ArrayList recipientResults = new ArrayList<>(recipientCapacity);
                    for (Conversation conversation : (ArrayList<Conversation>) recipientMatches) {
                        Intrinsics.checkNotNull(conversation);
                        // Recipient results carry a count of 0.
                        recipientResults.add(new SearchResult(query, conversation, 0));
                    }
                    // plus does not remove duplicates, so a conversation whose recipients and
                    // messages both match appears twice: once with count 0 and once with its
                    // message count.
                    return CollectionsKt.plus(recipientResults, (Iterable) sortedResults);
                }
            case 10:
                // Kinds 10 and 12 both delegate to findThreadById with the unboxed id.
                return ((ConversationRepository) (ConfigStore) receiver).findThreadById(((Number) obj).longValue());
            case 11:
                {
                    String value = (String) obj;
                    Intrinsics.checkParameterIsNotNull(value, "p0");
                    ((ComposeNavigator) receiver).navigateTo(value);
                    return Unit.INSTANCE;
                }
            case 12:
                return ((ConversationRepository) (ConfigStore) receiver).findThreadById(((Number) obj).longValue());
            case 13:
                {
                    String value = (String) obj;
                    Intrinsics.checkParameterIsNotNull(value, "p0");
                    ((ComposeNavigator) receiver).navigateTo(value);
                    return Unit.INSTANCE;
                }
            case 18:
                // Kinds 18, 21 and 24 fetch a message through ServiceLocator by id, and kinds 22
                // and 23 fetch a part the same way.
                return ((ServiceLocator) receiver).getMessage(((Number) obj).longValue());
            case 19:
                {
                    Message message = (Message) obj;
                    Intrinsics.checkParameterIsNotNull(message, "p0");
                    return ((MessageMapper) receiver).map(message);
                }
            case 20:
                ((Number) obj).longValue();
                ((ReplyViewContract) receiver).getClass();
                return Unit.INSTANCE;
            case 21:
                return ((ServiceLocator) receiver).getMessage(((Number) obj).longValue());
            case 22:
                return ((ServiceLocator) receiver).getPart(((Number) obj).longValue());
            case 23:
                return ((ServiceLocator) receiver).getPart(((Number) obj).longValue());
            case 24:
                return ((ServiceLocator) receiver).getMessage(((Number) obj).longValue());
            case 25:
                {
                    List list = (List) obj;
                    Intrinsics.checkParameterIsNotNull(list, "p0");
                    ((Subject) receiver).onNext(list);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    List list = (List) obj;
                    Intrinsics.checkParameterIsNotNull(list, "p0");
                    ((Subject) receiver).onNext(list);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.checkParameterIsNotNull(cursor, "p0");
                    // Requires the receiver to be a CursorToConversation; this cast is where any
                    // other Mapper would fail.
                    return (Conversation) ((CursorToConversation) (Mapper) receiver).map(cursor);
                }
            case 28:
                {
                    String value = (String) obj;
                    Intrinsics.checkParameterIsNotNull(value, "p0");
                    ((Preference) receiver).set(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer value = (Integer) obj;
                    // Every kind without its own case, such as 5 or 14 to 17, lands here, so obj
                    // must then be a non-null Integer.
                    Intrinsics.checkParameterIsNotNull(value, "p0");
                    ((Preference) receiver).set(value);
                    return Unit.INSTANCE;
                }
        }
    }

    public DispatchFunction(Object obj) {
        // Binds obj as the receiver of Mapper.map with arity 1 and flags 0, and fixes kind 27, the
        // cursor-to-conversation branch.
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.kind = 27;
    }
}
