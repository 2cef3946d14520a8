/*
 * Builds Realm's message data from the phone's content providers through the cursor mappers.
 * syncMessages first reads everything into memory: the old conversations, contacts, recipients,
 * SMS then MMS, and threads. It links recipients to contacts and threads to their newest message,
 * then swaps all tables in one transaction. syncMessage and syncContacts update a single message,
 * or only the contacts. syncProgress is the shared state that both blocks overlapping full syncs
 * and reports their progress.
 */
package app.data2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.mapper.CursorToContact;
import app.mapper.CursorToConversation;
import app.mapper.CursorToMessage;
import app.mapper.CursorToRecipient;
import app.permission.IdGenerator;
import app.phone.PhoneNumberChecker;
import app.rating.CursorToRecipientImpl;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.Contact;
import model.Conversation;
import model.Message;
import model.MmsPart;
import model.PhoneNumber;
import model.Recipient;

import states.IdleState;
import states.ProgressState;
import sync.SyncState;

/**
 * Copies the phone's message store (threads, canonical addresses, SMS and MMS with their parts)
 * and its contacts into Realm. A full sync replaces the stored messages and conversations and keeps
 * what the user set on each conversation (archived, blocked, pinned, name, draft, label).
 */
public final class SyncRepository {
    /**
     * Used only to query the recipient provider directly in readConversation.
     */
    public final Context context;
    public final CursorToConversation cursorToConversation;
    public final CursorToMessage cursorToMessage;
    public final CursorToRecipient cursorToRecipient;
    public final CursorToContact cursorToContact;
    /**
     * Decides in findContact when a recipient address and a contact number count as the same.
     */
    public final PhoneNumberChecker phoneNumberUtils;
    /**
     * Supplies ids for messages stored one at a time; syncMessages numbers its messages itself.
     */
    public final IdGenerator keys;
    /** Idle, or the progress of a running full sync. */
    public final BehaviorSubject<SyncState> syncProgress = BehaviorSubject.createDefault((SyncState) IdleState.INSTANCE);

    public SyncRepository(Context context, CursorToConversation cursorToConversation, CursorToMessage cursorToMessage, CursorToRecipient cursorToRecipient, CursorToContact cursorToContact, PhoneNumberChecker phoneNumberUtils, IdGenerator keys) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToMessage, "cursorToMessage");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(cursorToContact, "cursorToContact");
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.context = context;
        this.cursorToConversation = cursorToConversation;
        this.cursorToMessage = cursorToMessage;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToContact = cursorToContact;
        this.phoneNumberUtils = phoneNumberUtils;
        this.keys = keys;
    }

    /** Copies the whole store; does nothing while a full sync is already running. */
    public final void syncMessages() {
        // The check and the switch to progress happen under one lock, so of two concurrent callers
        // only one passes. The other sees ProgressState and returns.
        synchronized (this) {
            if (syncProgress.getValue() instanceof ProgressState) {
                return;
            }
            syncProgress.onNext(new ProgressState(0, 0, true));
        }
        // Everything below runs outside the lock; a sync stays exclusive only through the progress
        // state set above.
        Realm realm = Realm.getDefaultInstance();
        try {
            // What the user set on the stored conversations outlives the copy.
            Map<Long, Conversation> previous = new HashMap<>();
            // copyFromRealm gives detached copies, which stay readable after the transaction
            // deletes the Conversation table.
            for (Conversation conversation : realm.copyFromRealm(realm.where(Conversation.class).findAll())) {
                previous.put(conversation.getId(), conversation);
            }

            // Contacts are read once, reused for every recipient, and later inserted as they are.
            List<Contact> contacts = getContacts();
            // Keyed by recipient id so threads can find their recipients; for a duplicated id the
            // later row wins.
            Map<Long, Recipient> recipients = new LinkedHashMap<>();
            for (Recipient recipient : readAll(cursorToRecipient.getRecipientCursor(), cursorToRecipient)) {
                recipient.setContact(findContact(contacts, recipient.getAddress()));
                recipients.put(recipient.getId(), recipient);
            }

            List<Message> messages = new ArrayList<>();
            Cursor sms = cursorToMessage.getSmsCursor();
            Cursor mms = cursorToMessage.getMmsCursor();
            // The number of rows both cursors will yield, used as the progress maximum; a null
            // cursor counts as zero.
            int max = (sms != null ? sms.getCount() : 0) + (mms != null ? mms.getCount() : 0);
            // Ids run from 1 across SMS and then MMS, so they never collide. With 3 SMS and 2 MMS,
            // the SMS get 1 to 3 and the MMS get 4 and 5.
            long id = 0;
            for (Cursor cursor : new Cursor[] {sms, mms}) {
                if (cursor == null) {
                    continue;
                }
                try {
                    while (cursor.moveToNext()) {
                        Message message = cursorToMessage.map(cursor);
                        message.setId(++id);
                        messages.add(message);
                        // One progress event per message: in the case above, (5, 1) up to (5, 5).
                        syncProgress.onNext(new ProgressState(max, messages.size(), false));
                    }
                } finally {
                    // Closed even when mapping a row throws.
                    cursor.close();
                }
            }
            Map<Long, Message> lastMessages = new HashMap<>();
            for (Message message : messages) {
                Message last = lastMessages.get(message.getThreadId());
                // Only a strictly later date replaces the current one. On equal dates the message
                // seen first stays, which favours an SMS over an MMS of the same time.
                if (last == null || message.getDate() > last.getDate()) {
                    lastMessages.put(message.getThreadId(), message);
                }
            }

            List<Conversation> conversations = new ArrayList<>();
            for (Conversation conversation : readAll(cursorToConversation.getConversationsCursor(), cursorToConversation)) {
                RealmList<Recipient> threadRecipients = new RealmList<>();
                // Thread recipients are swapped for the fully read ones with their contacts. Ids
                // not found among the read recipients are dropped.
                for (Recipient recipient : conversation.getRecipients()) {
                    Recipient stored = recipients.get(recipient.getId());
                    if (stored != null) {
                        threadRecipients.add(stored);
                    }
                }
                conversation.setRecipients(threadRecipients);
                // Null when no message read belongs to the thread.
                conversation.setLastMessage(lastMessages.get(conversation.getId()));
                // Runs last so that the user's earlier settings override what the mapper read for
                // those fields.
                keepUserSettings(conversation, previous.get(conversation.getId()));
                conversations.add(conversation);
            }

            // All deletes and inserts share one transaction. executeTransaction cancels on an
            // exception, so a failure inside it leaves the old data in place.
            realm.executeTransaction(transactionRealm -> {
                transactionRealm.delete(Conversation.class);
                transactionRealm.delete(Message.class);
                transactionRealm.delete(MmsPart.class);
                transactionRealm.delete(Recipient.class);
                transactionRealm.delete(Contact.class);
                transactionRealm.delete(PhoneNumber.class);
                transactionRealm.insertOrUpdate(contacts);
                transactionRealm.insertOrUpdate(recipients.values());
                transactionRealm.insertOrUpdate(messages);
                transactionRealm.insertOrUpdate(conversations);
            });
            // The next new message id follows the ids given here.
            keys.initialized = false;
        } finally {
            // Runs on failure too, so a failed sync still closes the Realm and returns to idle,
            // letting the next call start.
            realm.close();
            syncProgress.onNext(IdleState.INSTANCE);
        }
    }

    /**
     * Copies one message of the store (content://sms/ID or content://mms/ID) into Realm, with its
     * conversation; returns the stored message, or null when the store has no such row.
     */
    public final Message syncMessage(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The row is read and its cursor closed before Realm is opened.
        Cursor cursor = cursorToMessage.getMessageCursor(uri);
        if (cursor == null) {
            return null;
        }
        Message message;
        try {
            // An empty cursor means the store has no such row.
            if (!cursor.moveToFirst()) {
                return null;
            }
            message = cursorToMessage.map(cursor);
        } finally {
            cursor.close();
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<Message> query = realm.where(Message.class);
            // A message is matched by type and contentId. Syncing the same row again reuses its
            // Realm id, so insertOrUpdate overwrites the earlier row instead of adding a copy.
            query.equalTo("type", message.getType());
            query.equalTo("contentId", message.getContentId());
            Message existing = query.findFirst();
            message.setId(existing != null ? existing.getId() : keys.nextId());

            RealmQuery<Conversation> threads = realm.where(Conversation.class);
            threads.equalTo("id", message.getThreadId());
            Conversation stored = threads.findFirst();
            // A stored thread is detached so it can be changed before the transaction. A thread
            // not stored yet is read from the store, and this stays null if the store lacks it
            // too.
            Conversation conversation = stored != null ? realm.copyFromRealm(stored) : readConversation(realm, message.getThreadId());
            if (conversation != null) {
                Message last = conversation.getLastMessage();
                // The new message becomes the last one when there is none, when the last is this
                // same message (its fresh copy replaces it), or when it is at least as new. A last
                // message dated 100 and a new one dated 100 gives the new one.
                if (last == null || last.getId() == message.getId() || message.getDate() >= last.getDate()) {
                    conversation.setLastMessage(message);
                }
            }
            Conversation update = conversation;
            realm.executeTransaction(transactionRealm -> {
                transactionRealm.insertOrUpdate(message);
                if (update != null) {
                    transactionRealm.insertOrUpdate(update);
                }
            });
            // Re-reads the written row by id, so the result comes from the Realm rather than being
            // the detached input.
            RealmQuery<Message> result = realm.where(Message.class);
            result.equalTo("id", message.getId());
            return result.findFirst();
        } finally {
            realm.close();
        }
    }

    /** Copies the contacts store into Realm and links every recipient to its contact again. */
    public final void syncContacts() {
        // The holder lets RecipientsTransaction use this same list without reading the contacts
        // again.
        Ref.ObjectRef contacts = new Ref.ObjectRef();
        contacts.element = getContacts();
        Realm realm = Realm.getDefaultInstance();
        try {
            // Live results from this Realm, handed on to the second transaction.
            RealmResults<Recipient> recipients = realm.where(Recipient.class).findAll();
            // Contacts and phone numbers are replaced in a first transaction; the links are remade
            // in a second one.
            realm.executeTransaction(transactionRealm -> {
                transactionRealm.delete(Contact.class);
                transactionRealm.delete(PhoneNumber.class);
                transactionRealm.insertOrUpdate((List<Contact>) contacts.element);
            });
            realm.executeTransaction(new RecipientsTransaction(realm, contacts, this, recipients));
        } finally {
            realm.close();
        }
    }

    /** The contacts of the contacts store, each with all its phone numbers. */
    public final List<Contact> getContacts() {
        // Rows are grouped by lookup key. The first row of a key becomes the contact and later
        // rows only add their numbers, so two rows with one number each give one contact with two.
        // First-seen order is kept.
        Map<String, Contact> contacts = new LinkedHashMap<>();
        for (Contact row : readAll(cursorToContact.getContactsCursor(), cursorToContact)) {
            Contact contact = contacts.get(row.getLookupKey());
            if (contact == null) {
                contacts.put(row.getLookupKey(), row);
            } else {
                contact.getNumbers().addAll(row.getNumbers());
            }
        }
        return new ArrayList<>(contacts.values());
    }

    /** The first of the contacts that has this number, or null. */
    public final Contact findContact(List<Contact> contacts, String address) {
        // A null or empty address matches nothing, without scanning the list.
        if (address == null || address.isEmpty()) {
            return null;
        }
        for (Contact contact : contacts) {
            for (PhoneNumber number : contact.getNumbers()) {
                // Matching goes through isSameNumber, not string equality, and the first contact
                // in list order wins.
                if (phoneNumberUtils.isSameNumber(address, number.getAddress())) {
                    return contact;
                }
            }
        }
        return null;
    }

    /** A thread of the store with its recipients, for a message whose thread is not stored yet. */
    private Conversation readConversation(Realm realm, long threadId) {
        Conversation conversation = null;
        // The store's whole thread list is read to find this one id.
        for (Conversation thread : readAll(cursorToConversation.getConversationsCursor(), cursorToConversation)) {
            if (thread.getId() == threadId) {
                conversation = thread;
                break;
            }
        }
        if (conversation == null) {
            return null;
        }
        // Contacts are read lazily, at most once, and only if some recipient must come from the
        // provider.
        List<Contact> contacts = null;
        RealmList<Recipient> recipients = new RealmList<>();
        for (Recipient recipient : conversation.getRecipients()) {
            RealmQuery<Recipient> query = realm.where(Recipient.class);
            query.equalTo("id", recipient.getId());
            Recipient stored = query.findFirst();
            // A recipient already in Realm is reused as a detached copy, keeping its contact link.
            if (stored != null) {
                recipients.add(realm.copyFromRealm(stored));
                continue;
            }
            // Queries the recipient provider for just this id. An id with no row there adds
            // nothing, so the thread can end up with fewer recipients.
            Cursor cursor = context.getContentResolver().query(CursorToRecipientImpl.URI, null, "_id = ?", new String[] {String.valueOf(recipient.getId())}, null);
            for (Recipient read : readAll(cursor, cursorToRecipient)) {
                if (contacts == null) {
                    contacts = getContacts();
                }
                read.setContact(findContact(contacts, read.getAddress()));
                recipients.add(read);
            }
        }
        conversation.setRecipients(recipients);
        return conversation;
    }

    private static void keepUserSettings(Conversation conversation, Conversation previous) {
        // A thread new to Realm keeps what the mapper read.
        if (previous == null) {
            return;
        }
        conversation.setArchived(previous.isArchived());
        conversation.setBlocked(previous.isBlocked());
        conversation.setPinned(previous.isPinned());
        conversation.setName(previous.getName());
        conversation.setDraft(previous.getDraft());
        conversation.setBlockingClient(previous.getBlockingClient());
        conversation.setBlockReason(previous.getBlockReason());
        conversation.setLabelType(previous.getLabelType());
    }

    /** The rows of the cursor, each mapped, after which the cursor is closed; none for a null cursor. */
    private static <T> List<T> readAll(Cursor cursor, app.mappers.Mapper<Cursor, T> mapper) {
        List<T> rows = new ArrayList<>();
        if (cursor == null) {
            return rows;
        }
        try {
            // Mapping stops at the first exception, and the cursor is still closed.
            while (cursor.moveToNext()) {
                rows.add(mapper.map(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
