package app.data2;

import Qd.J_2;
import Qd.p0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import app.conversation.DispatchFunction;
import app.database.ConversationUpdate;
import app.factory.StateReducer2;
import app.filter.ConversationFilter;
import app.log.Logger;
import app.mapper.CursorToConversation;
import app.mapper.CursorToRecipient;
import app.model.ComposeDraftEvent;
import app.model.Contact;
import app.model.Conversation;
import app.model.PhoneNumber;
import app.model.Recipient;
import app.phone.PhoneNumberChecker;
import app.rating.CursorToConversationImpl;
import app.rating.CursorToRecipientImpl;
import app.remoteconfig.RemoteConfigManager;
import app.repository.ConfigStore;
import app.state.RepositoryState;
import app.telephony.ThreadIdResolver;
import app.ui.tasks.MultiStepContinuation;
import app.viewhost.QueryWatchdog;

import com.google.android.gms.internal.measurement.o1_2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Looks up threads in the local Realm and rebuilds them from the content provider when no local
 * row exists.
 */
public final class ConversationRepository implements ConfigStore {
    public final Context context;
    public final ConversationFilter conversationFilter;
    public final CursorToConversation cursorToConversation;
    public final CursorToRecipient cursorToRecipient;
    public final PhoneNumberChecker phoneNumberUtils;
    public final RemoteConfigManager remoteConfigManager;
    public final RepositoryState state;

    public ConversationRepository(Context context, ConversationFilter conversationFilter, CursorToConversation cursorToConversation, CursorToRecipient cursorToRecipient, PhoneNumberChecker phoneNumberUtils, RemoteConfigManager remoteConfigManager) {
        yc.k_2.o(context, "context");
        yc.k_2.o(conversationFilter, "conversationFilter");
        yc.k_2.o(cursorToConversation, "cursorToConversation");
        yc.k_2.o(cursorToRecipient, "cursorToRecipient");
        yc.k_2.o(phoneNumberUtils, "phoneNumberUtils");
        yc.k_2.o(remoteConfigManager, "remoteConfigManager");
        this.context = context;
        this.conversationFilter = conversationFilter;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.remoteConfigManager = remoteConfigManager;
        // state is created here for each repository rather than passed in.
        this.state = new RepositoryState();
    }

    @Override
    public final Conversation findThreadById(long id) {
        RealmQuery query = Realm.J().where(Conversation.class);
        query.g("id", id);
        return (Conversation) query.k();
    }

    @Override
    public final Conversation findThreadByIdAsync(long id) {
        p0_2 watchdog = Qd.B_2.s(Qd.B_2.b(J_2.b), null, new QueryWatchdog("ConversationRepositoryImpl:287", null), 3);
        RealmQuery query = Realm.J().where(Conversation.class);
        query.g("id", id);
        Realm realm = query.b;
        realm.c();
        // Per the message, this flag is set when the type parameter does not implement RealmModel.
        if (query.f) {
            throw new UnsupportedOperationException("findFirstAsync() available only when type parameter 'E' is implementing RealmModel.");
        }
        ((Ea.d_2) realm.C.capabilities).b("Async query cannot be created on current thread.");
        // Inside a transaction the first row is read directly, otherwise a pending row is used
        boolean inTransaction = realm.s();
        TableQuery tableQuery = query.c;
        io.realm.internal.C_2 row = inTransaction ? OsResults.d(realm.C, tableQuery).f() : new io.realm.internal.v_2(realm.C, tableQuery);
        io.realm.internal.B_2 mediator = realm.A.h;
        Class modelClass = query.e;
        io.realm.internal.c_2 columnInfo = realm.I.b(modelClass);
        List emptyList = Collections.EMPTY_LIST;
        RealmModel model = mediator.p(modelClass, realm, row, columnInfo, false);
        // Only the pending-row path links the row to the model's proxy; a row read inside a
        // transaction is used as it is.
        if (row instanceof io.realm.internal.v_2) {
            io.realm.internal.A_2 proxy = (io.realm.internal.A_2) model;
            ((io.realm.internal.v_2) row).M(proxy.a());
        }
        Conversation conversation = (Conversation) model;
        watchdog.c(null);
        yc.k_2.j(conversation);
        return conversation;
    }

    /**
     * Returns null when the provider cursor is null or holds no conversation with this id. Any
     * exception, checked or not, is rethrown unchanged.
     */
    public final Conversation refreshThread(long id) {
        try {
            CursorToConversation cursorConverter = this.cursorToConversation;
            Cursor cursor = ((CursorToConversationImpl) cursorConverter).getConversationsCursor();
            if (cursor != null) {
                Iterator iterator = android.support.v4.media.session.g_2.L(cursor, new DispatchFunction(cursorConverter)).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Conversation) candidate).realmGet$id() != id);
                Conversation conversation = (Conversation) candidate;
                if (conversation != null) {
                    Realm mainThreadRealm = Realm.J();
                    RealmQuery query = mainThreadRealm.where(ComposeDraftEvent.class);
                    query.g("threadId", id);
                    query.u("date", 2);
                    ComposeDraftEvent composeDraftEvent = (ComposeDraftEvent) query.k();
                    // This row becomes the conversation's last message; with no message stored for
                    // the thread it is set to null.
                    ComposeDraftEvent composeDraftEventManaged = composeDraftEvent != null ? (ComposeDraftEvent) mainThreadRealm.w(composeDraftEvent) : null;
                    RealmList recipients = conversation.getRecipients();
                    ArrayList recipientIds = new ArrayList<>(lc.n_2.J(recipients));
                    for (Recipient recipient : (Iterable<Recipient>) recipients) {
                        recipientIds.add(Long.valueOf(recipient.realmGet$id()));
                    }
                    ArrayList recipientCursors = new ArrayList<>(lc.n_2.J(recipientIds));
                    Iterator idIterator = recipientIds.iterator();
                    while (idIterator.hasNext()) {
                        // One provider query per recipient id, with the id bound through "?"
                        // instead of being placed in the selection text.
                        String[] selectionArgs = new String[1];
                        long recipientId = ((Number) idIterator.next()).longValue();
                        ContentResolver contentResolver = ((CursorToRecipientImpl) cursorToRecipient).context.getContentResolver();
                        selectionArgs[0] = String.valueOf(recipientId);
                        recipientCursors.add(contentResolver.query(CursorToRecipientImpl.URI, null, "_id = ?", selectionArgs, null));
                    }
                    ArrayList recipientLists = new ArrayList<>();
                    for (Cursor recipientCursor : (ArrayList<Cursor>) recipientCursors) {
                        ArrayList cursorRecipients;
                        // A null cursor adds no recipients; a cursor that maps successfully is
                        // closed straight after.
                        if (recipientCursor != null) {
                            try {
                                cursorRecipients = android.support.v4.media.session.g_2.L(recipientCursor, new MultiStepContinuation(6, this, recipientCursor));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    p8.b.f(recipientCursor, e);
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
                    ArrayList allRecipients = new ArrayList<>();
                    for (Iterable recipientList : (ArrayList<Iterable>) recipientLists) {
                        lc.r_2.M(allRecipients, recipientList);
                    }
                    ArrayList matchedRecipients = new ArrayList<>(lc.n_2.J(allRecipients));
                    for (Recipient recipient : (ArrayList<Recipient>) allRecipients) {
                        // The contact results are read again for each recipient.
                        Iterator contactIterator = mainThreadRealm.C(mainThreadRealm.where(Contact.class).i()).iterator();
                        Object contact;
                        recipientMatchLoop:
                        while (true) {
                            if (!contactIterator.hasNext()) {
                                contact = null;
                                break;
                            }
                            contact = contactIterator.next();
                            RealmList numbers = ((Contact) contact).getNumbers();
                            if (numbers != null && numbers.isEmpty()) {
                                // A contact with an empty number list can never match.
                                continue;
                            }
                            Iterator numberIterator = numbers.iterator();
                            String recipientAddress;
                            String contactAddress;
                            do {
                                if (!numberIterator.hasNext()) {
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
                    // Recipients are replaced, not merged, so only the re-read recipients remain.
                    conversation.getRecipients().clear();
                    conversation.getRecipients().addAll(matchedRecipients);
                    conversation.setLastMessage(composeDraftEventManaged);
                    // The rebuilt conversation is written through a kind 7 ItemListener before
                    // this realm is closed.
                    mainThreadRealm.I(new ItemListener(conversation, 7));
                    mainThreadRealm.close();
                    return conversation;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Conversation findThreadByAddresses(List addresses) {
        yc.k_2.o(addresses, "addresses");
        if (!addresses.isEmpty()) {
            Collection addressCollection = (Collection) addresses;
            Realm mainThreadRealm = Realm.J();
            Number id;
            try {
                mainThreadRealm.t();
                // Candidates are first narrowed by StateReducer2 using the requested addresses.
                Iterator iterator = Nd.m.S(lc.m.P(mainThreadRealm.where(Conversation.class).i()), new StateReducer2((List) addressCollection)).iterator();
                Object candidate;
                conversationLoop:
                while (true) {
                    Nd.f_2 sequenceIterator = (Nd.f_2) iterator;
                    if (!sequenceIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = sequenceIterator.next();
                    RealmList recipients = ((Conversation) candidate).getRecipients();
                    ArrayList recipientAddresses = new ArrayList<>(lc.n_2.J(recipients));
                    for (Recipient recipient : (Iterable<Recipient>) recipients) {
                        recipientAddresses.add(recipient.getAddress());
                    }
                    if (recipientAddresses.isEmpty()) {
                        break;
                    }
                    // Each recipient address must match at least one requested address. A
                    // requested address missing from the recipients does not reject the
                    // conversation.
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
                    p8.b.f(mainThreadRealm, e);
                }
            }
            mainThreadRealm.close();
            // With no local match, the thread id comes from ThreadIdResolver. A failure is logged
            // and leads to a null result.
            if (id == null) {
                try {
                    int stable = ThreadIdResolver.stable;
                    id = ThreadIdResolver.getOrCreateThreadId(context, (Collection) lc.m.y0((Iterable) addresses));
                } catch (Exception e) {
                    Logger.logError();
                    id = null;
                }
            }
            if (id != null) {
                // An id of 0 counts as no thread.
                if (id.longValue() == 0L) {
                    id = null;
                }
                if (id != null) {
                    long longValue = id.longValue();
                    // A stored conversation is preferred; otherwise the thread is rebuilt from the
                    // provider, which may still return null.
                    Conversation conversation = findThreadById(longValue);
                    if (conversation != null) {
                        Conversation conversationManaged = (Conversation) Realm.J().w(conversation);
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
        yc.k_2.o(threadIds, "threadIds");
        Realm realm = Realm.J();
        try {
            RealmQuery rq = realm.where(Conversation.class);
            o1_2.i(rq, "id", threadIds);
            RealmResults conversations = rq.i();
            realm.I(new ThreadUpdateTransaction(conversations, 1));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                p8.b.f(realm, e);
            }
        }
        realm.close();
    }

    public final void updateLastMessages(long... threadIds) {
        yc.k_2.o(threadIds, "threadIds");
        Realm realm = Realm.J();
        try {
            realm.t();
            for (long threadId : threadIds) {
                RealmQuery query = realm.where(Conversation.class);
                query.g("id", threadId);
                Conversation conversation = (Conversation) query.k();
                if (conversation == null) {
                    break;
                }
                RealmQuery messageQuery = realm.where(ComposeDraftEvent.class);
                messageQuery.g("threadId", threadId);
                messageQuery.u("date", 2);
                ComposeDraftEvent lastMessage = (ComposeDraftEvent) messageQuery.k();
                // One transaction per thread; lastMessage may be null when the thread has no
                // messages.
                realm.I(new ConversationUpdate(17, conversation, lastMessage));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                p8.b.f(realm, e);
            }
        }
        realm.close();
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable, even a checked
     * one, leaves unchanged. Callers write "throw sneakyThrow(e)" so the compiler sees the method
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
