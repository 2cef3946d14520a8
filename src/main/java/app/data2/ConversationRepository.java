/*
 * Reads and updates SMS conversation threads kept in the default Realm, and rebuilds a thread from
 * the Android telephony provider when Realm lacks it. findThreadByAddresses looks for a stored
 * thread whose recipients match a set of addresses, falls back to the system thread id from
 * Telephony, then returns a detached Realm copy or the result of refreshThread. refreshThread
 * reads the conversation and recipient cursors, attaches matching contacts and the newest message,
 * and writes the result back. The mark methods query conversations by id and change them in one
 * Realm transaction, either through ThreadUpdateTransaction or inline, then close the Realm.
 */
package app.data2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import app.filter.ConversationFilter;
import app.logging.ErrorLogger;
import app.mapper.CursorToConversation;
import app.mapper.CursorToRecipient;
import model.Message;
import model.Contact;
import model.Conversation;
import model.PhoneNumber;
import model.Recipient;
import app.phone.PhoneNumberChecker;
import app.rating.CursorToConversationImpl;
import app.rating.CursorToRecipientImpl;
import config.RemoteConfigManager;
import app.repository.ConfigStore;
import app.state.RepositoryState;
import app.viewhost.QueryWatchdog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;

public final class ConversationRepository implements ConfigStore {
    public final Context context;
    public final ConversationFilter conversationFilter;
    public final CursorToConversation cursorToConversation;
    public final CursorToRecipient cursorToRecipient;
    public final PhoneNumberChecker phoneNumberUtils;
    public final RemoteConfigManager remoteConfigManager;
    public final RepositoryState state;

    public ConversationRepository(Context context, ConversationFilter conversationFilter, CursorToConversation cursorToConversation, CursorToRecipient cursorToRecipient, PhoneNumberChecker phoneNumberUtils, RemoteConfigManager remoteConfigManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationFilter, "conversationFilter");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.context = context;
        this.conversationFilter = conversationFilter;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.remoteConfigManager = remoteConfigManager;
        this.state = new RepositoryState();
    }

    @Override
    public final Conversation findThreadById(long id) {
        RealmQuery query = Realm.getDefaultInstance().where(Conversation.class);
        query.equalTo("id", id);
        return (Conversation) query.findFirst();
    }

    @Override
    public final Conversation findThreadByIdAsync(long id) {
        Job watchdog = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryWatchdog("ConversationRepositoryImpl:287", null));
        RealmQuery query = Realm.getDefaultInstance().where(Conversation.class);
        query.equalTo("id", id);
        // findFirstAsync returns a placeholder that loads later, not null, so the non-null check
        // below holds even when no row matches; callers must wait for it to load before reading
        // fields.
        Conversation conversation = (Conversation) query.findFirstAsync();
        // The watchdog is cancelled as soon as the call returns, so it covers only the issuing of
        // the query, not the loading of its result.
        watchdog.cancel((java.util.concurrent.CancellationException) null);
        Intrinsics.checkNotNull(conversation);
        return conversation;
    }

    /**
     * Rebuilds one conversation from the system provider. It finds the row with this id among all
     * provider conversations, sets the newest Realm message as last message, reloads each
     * recipient from its own provider query, attaches a matching Realm contact, and stores the
     * result with insertOrUpdate. Returns null if the cursor is null or no conversation has this
     * id; any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public final Conversation refreshThread(long id) {
        try {
            CursorToConversation cursorConverter = this.cursorToConversation;
            Cursor cursor = ((CursorToConversationImpl) cursorConverter).getConversationsCursor();
            if (cursor != null) {
                Iterator iterator = android.support.v4.media.session.g_2.L(cursor, cursorConverter::map).iterator();
                cursor.close();
                Object candidate;
                // Linear search for the first conversation whose id equals the argument; candidate
                // ends as null when the sequence runs out.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Conversation) candidate).realmGet$id() != id);
                Conversation conversation = (Conversation) candidate;
                if (conversation != null) {
                    // The newest message of the thread by date becomes the last message; it is
                    // copied out of Realm so the conversation holds a detached object rather than
                    // a live managed one.
                    Realm mainThreadRealm = Realm.getDefaultInstance();
                    RealmQuery query = mainThreadRealm.where(Message.class);
                    query.equalTo("threadId", id);
                    query.sort("date", io.realm.Sort.DESCENDING);
                    Message composeDraftEvent = (Message) query.findFirst();
                    Message composeDraftEventManaged = composeDraftEvent != null ? (Message) mainThreadRealm.copyFromRealm(composeDraftEvent) : null;
                    RealmList recipients = conversation.getRecipients();
                    // Only the ids of the cursor-built recipients are kept; each id is queried
                    // again below, giving one cursor, possibly null, per id in the same order.
                    ArrayList recipientIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                    for (Recipient recipient : (Iterable<Recipient>) recipients) {
                        recipientIds.add(Long.valueOf(recipient.realmGet$id()));
                    }
                    ArrayList recipientCursors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipientIds, 10));
                    Iterator idIterator = recipientIds.iterator();
                    while (idIterator.hasNext()) {
                        String[] selectionArgs = new String[1];
                        long recipientId = ((Number) idIterator.next()).longValue();
                        // The ContentResolver comes from the recipient mapper's context, and the
                        // id is passed as a selection argument for the _id = ? clause.
                        ContentResolver contentResolver = ((CursorToRecipientImpl) cursorToRecipient).context.getContentResolver();
                        selectionArgs[0] = String.valueOf(recipientId);
                        recipientCursors.add(contentResolver.query(CursorToRecipientImpl.URI, null, "_id = ?", selectionArgs, null));
                    }
                    ArrayList recipientLists = new ArrayList<>();
                    // Each cursor is closed after mapping, and on a throw closeFinally closes it
                    // while rethrowing; a null cursor adds nothing, so that recipient is dropped
                    // from the result.
                    for (Cursor recipientCursor : (ArrayList<Cursor>) recipientCursors) {
                        ArrayList cursorRecipients;
                        if (recipientCursor != null) {
                            try {
                                cursorRecipients = android.support.v4.media.session.g_2.L(recipientCursor, cursorToRecipient::map);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(recipientCursor, e);
                                }
                            }
                            recipientCursor.close();
                        } else {
                            cursorRecipients = null;
                        }
                        if (cursorRecipients != null) {
                            recipientLists.add(cursorRecipients);
                        }
                    }
                    // The per-id lists are flattened into one list that keeps the order of the
                    // original recipients.
                    ArrayList allRecipients = new ArrayList<>();
                    for (Iterable recipientList : (ArrayList<Iterable>) recipientLists) {
                        CollectionsKt.addAll(allRecipients, recipientList);
                    }
                    ArrayList matchedRecipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRecipients, 10));
                    // For each recipient, all Realm contacts are read and copied again, then
                    // searched for a number that isSameNumber treats as equal to the recipient
                    // address; the first such contact, or null if none, is attached. The cost
                    // grows with recipients times contacts.
                    for (Recipient recipient : (ArrayList<Recipient>) allRecipients) {
                        Iterator contactIterator = mainThreadRealm.copyFromRealm(mainThreadRealm.where(Contact.class).findAll()).iterator();
                        Object contact;
                        recipientMatchLoop:
                        while (true) {
                            if (!contactIterator.hasNext()) {
                                contact = null;
                                break;
                            }
                            contact = contactIterator.next();
                            RealmList numbers = ((Contact) contact).getNumbers();
                            // A contact whose number list is empty is skipped without searching.
                            if (numbers != null && numbers.isEmpty()) {
                                continue;
                            }
                            Iterator numberIterator = numbers.iterator();
                            String recipientAddress;
                            String contactAddress;
                            do {
                                if (!numberIterator.hasNext()) {
                                    // When a contact's numbers run out without a match, the search
                                    // moves on to the next contact.
                                    continue recipientMatchLoop;
                                }
                                PhoneNumber phoneNumber = (PhoneNumber) numberIterator.next();
                                recipientAddress = recipient.getAddress();
                                contactAddress = phoneNumber.getAddress();
                            } while (!phoneNumberUtils.isSameNumber(recipientAddress, contactAddress));
                            break;
                        }
                        recipient.setContact((Contact) contact);
                        matchedRecipients.add(recipient);
                    }
                    // The recipient list is replaced with the matched list, so recipients whose
                    // provider query returned nothing are removed from the conversation.
                    conversation.getRecipients().clear();
                    conversation.getRecipients().addAll(matchedRecipients);
                    conversation.setLastMessage(composeDraftEventManaged);
                    // The rebuilt conversation is written before this realm is closed.
                    mainThreadRealm.executeTransaction(transactionRealm -> transactionRealm.insertOrUpdate(conversation));
                    mainThreadRealm.close();
                    return conversation;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only ends the block; checked
            // exceptions leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Conversation findThreadByAddresses(List addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        if (!addresses.isEmpty()) {
            Collection addressCollection = (Collection) addresses;
            Realm mainThreadRealm = Realm.getDefaultInstance();
            Number id;
            try {
                // refresh brings a possibly cached Realm instance up to date, so threads written
                // on other threads are considered.
                mainThreadRealm.refresh();
                // Candidates are first narrowed to those with as many recipients as addresses.
                Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(mainThreadRealm.where(Conversation.class).findAll()), candidate -> ((Conversation) candidate).getRecipients().size() == addressCollection.size()).iterator();
                Object candidate;
                conversationLoop:
                while (true) {
                    Iterator sequenceIterator = iterator;
                    if (!sequenceIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = sequenceIterator.next();
                    RealmList recipients = ((Conversation) candidate).getRecipients();
                    ArrayList recipientAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                    for (Recipient recipient : (Iterable<Recipient>) recipients) {
                        recipientAddresses.add(recipient.getAddress());
                    }
                    if (recipientAddresses.isEmpty()) {
                        break;
                    }
                    addressLoop:
                    for (String recipientAddress : (ArrayList<String>) recipientAddresses) {
                        Iterable addressIterable = (Iterable) addressCollection;
                        if (((Collection) addressIterable).isEmpty()) {
                            continue conversationLoop;
                        }
                        for (String address : (Iterable<String>) addressIterable) {
                            if (phoneNumberUtils.isSameNumber(address, recipientAddress)) {
                                continue addressLoop;
                            }
                        }
                        continue conversationLoop;
                    }
                    break;
                }
                // The id is read while the realm is still open, because a managed object can't be
                // read after its Realm closes.
                Conversation localConversation = (Conversation) candidate;
                if (localConversation != null) {
                    id = localConversation.realmGet$id();
                } else {
                    id = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(mainThreadRealm, e);
                }
            }
            mainThreadRealm.close();
            // With no local match, the system provider returns the thread id for this address set
            // and creates the thread if needed; any Exception is logged and treated as not found.
            if (id == null) {
                try {
                    id = Telephony.Threads.getOrCreateThreadId(context, (java.util.Set) CollectionsKt.toSet((Iterable) addresses));
                } catch (Exception e) {
                    ErrorLogger.log();
                    id = null;
                }
            }
            if (id != null) {
                // An id of 0 counts as no thread, which agrees with getConversations leaving out
                // id 0.
                if (id.longValue() == 0L) {
                    id = null;
                }
                if (id != null) {
                    long longValue = id.longValue();
                    // A thread already in Realm is returned as an unmanaged copy; otherwise
                    // refreshThread builds it from the provider, stores it, and may still return
                    // null.
                    Conversation conversation = findThreadById(longValue);
                    if (conversation != null) {
                        Conversation conversationManaged = (Conversation) Realm.getDefaultInstance().copyFromRealm(conversation);
                        if (conversationManaged != null) {
                            return conversationManaged;
                        }
                    }
                    return refreshThread(longValue);
                }
            }
        }
        return null;
    }

    @Override
    public final void markThreadsRead(long... threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery rq = realm.where(Conversation.class);
            rq.in("id", ArraysKt.toTypedArray(threadIds));
            RealmResults conversations = rq.findAll();
            realm.executeTransaction(new ThreadUpdateTransaction(conversations, 1));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }

    @Override
    public final RealmResults<Conversation> getConversations(boolean archived) {
        RealmQuery<Conversation> query = Realm.getDefaultInstance().where(Conversation.class);
        query.notEqualTo("id", 0L);
        query.isNotNull("lastMessage");
        query.equalTo("archived", archived);
        query.equalTo("blocked", Boolean.FALSE);
        query.isNotEmpty("recipients");
        query.sort(new String[]{"pinned", "lastMessage.date"}, new io.realm.Sort[]{io.realm.Sort.DESCENDING, io.realm.Sort.DESCENDING});
        return query.findAllAsync();
    }

    /**
     * For each id that has a conversation, sets lastMessage to the thread's newest message by
     * date, or to null when it has no messages; ids without a conversation row are skipped.
     * refresh first makes messages written on other threads visible.
     */
    public final void updateLastMessages(long... threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            for (long threadId : threadIds) {
                RealmQuery query = realm.where(Conversation.class);
                query.equalTo("id", threadId);
                Conversation conversation = (Conversation) query.findFirst();
                if (conversation == null) {
                    continue;
                }
                RealmQuery messageQuery = realm.where(Message.class);
                messageQuery.equalTo("threadId", threadId);
                messageQuery.sort("date", io.realm.Sort.DESCENDING);
                Message lastMessage = (Message) messageQuery.findFirst();
                // Each thread is written in its own transaction, so a failure part way through
                // leaves the earlier threads already updated.
                realm.executeTransaction(transactionRealm -> conversation.setLastMessage(lastMessage));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }

    /**
     * Casts the throwable to a type parameter, which type erasure doesn't check at run time, so a
     * checked exception propagates without being declared. It never returns; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // What the notification actions and the receivers change on conversations.

    /** The conversations with these ids move to the archive. */
    public final void markArchived(long... threadIds) {
        // Transaction kind 0 sets archived to true on each matching conversation.
        updateThreads(threadIds, 0);
    }

    /** The conversations with these ids show as unread (a message came in). */
    public final void markUnread(long... threadIds) {
        // Transaction kind 3 sets unread to true on each matching conversation.
        updateThreads(threadIds, 3);
    }

    /** The conversations with these ids are blocked by this blocking client, for this reason. */
    public final void markBlocked(List<Long> threadIds, int blockingClient, String blockReason) {
        // The list is turned straight into a Long array for in(); every matching conversation gets
        // the same client and reason in one transaction.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Conversation> query = realm.where(Conversation.class);
        query.in("id", threadIds.toArray(new Long[0]));
        RealmResults<Conversation> conversations = query.findAll();
        realm.executeTransaction(transactionRealm -> {
            for (Conversation conversation : conversations) {
                conversation.setBlocked(true);
                conversation.setBlockingClient(blockingClient);
                conversation.setBlockReason(blockReason);
            }
        });
        realm.close();
    }

    /** The conversations with these ids are no longer blocked. */
    public final void markUnblocked(long... threadIds) {
        // The same change as ThreadUpdateTransaction kind 2, written inline: blocked is cleared
        // along with client and reason.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Conversation> query = realm.where(Conversation.class);
        query.in("id", boxed(threadIds));
        RealmResults<Conversation> conversations = query.findAll();
        realm.executeTransaction(transactionRealm -> {
            for (Conversation conversation : conversations) {
                conversation.setBlocked(false);
                conversation.setBlockingClient(null);
                conversation.setBlockReason(null);
            }
        });
        realm.close();
    }

    /** The ids as the boxed array that Realm's in() takes. */
    private static Long[] boxed(long[] threadIds) {
        // Realm's in() takes boxed Long values, so each primitive id is copied into a Long array
        // of the same length.
        Long[] ids = new Long[threadIds.length];
        for (int i = 0; i < threadIds.length; i++) {
            ids[i] = threadIds[i];
        }
        return ids;
    }

    /** Applies the ThreadUpdateTransaction of this kind to the conversations with these ids. */
    private void updateThreads(long[] threadIds, int kind) {
        // The query, the transaction and the close all use this one realm instance.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Conversation> query = realm.where(Conversation.class);
        query.in("id", boxed(threadIds));
        realm.executeTransaction(new ThreadUpdateTransaction(query.findAll(), kind));
        realm.close();
    }
}
