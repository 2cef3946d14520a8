/*
 * Relinks every stored recipient to a contact inside one Realm transaction. It takes a contacts
 * list read beforehand and matches with SyncRepository.findContact; syncContacts runs it after
 * replacing the contacts.
 */
package app.data2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.internal.Ref;

import model.Contact;
import model.Recipient;

/**
 * Links each recipient to the contact that has its number, or to none, from the contacts read once
 * before the transaction (held in contacts.element).
 */
public final class RecipientsTransaction implements Realm.Transaction {
    public final Realm realm;
    public final Ref.ObjectRef contacts;
    public final SyncRepository syncRepository;
    public final RealmResults recipients;

    public RecipientsTransaction(Realm realm, Ref.ObjectRef contacts, SyncRepository syncRepository, RealmResults recipients) {
        this.realm = realm;
        this.contacts = contacts;
        this.syncRepository = syncRepository;
        this.recipients = recipients;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        List<Contact> contactList = (List<Contact>) this.contacts.element;
        // One timestamp serves the whole run, so all recipients relinked together share the same
        // lastUpdate.
        long now = System.currentTimeMillis();
        // The recipients are live results, read before the transaction began.
        for (Recipient recipient : (Iterable<Recipient>) this.recipients) {
            Contact contact = this.syncRepository.findContact(contactList, recipient.getAddress());
            // copyToRealmOrUpdate returns the managed contact to link to. With no match the link
            // is cleared, so a contact that no longer has the number is not left attached.
            recipient.setContact(contact != null ? this.realm.copyToRealmOrUpdate(contact) : null);
            recipient.setLastUpdate(now);
        }
    }
}
