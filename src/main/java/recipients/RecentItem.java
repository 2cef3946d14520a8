/*
 * Wraps a conversation as a "recent" compose entry. Its recipients are the conversation's
 * participants, turned into contacts one per recipient and kept in the same order. Equality, hash
 * and text depend only on the conversation.
 */
package recipients;

import kotlin.collections.CollectionsKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Contact;
import model.Conversation;
import model.PhoneNumber;
import model.Recipient;

import kotlin.jvm.internal.Intrinsics;

public final class RecentItem extends ComposeItem {
    public final Conversation value;

    public RecentItem(Conversation value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final List<Contact> toRecipients() {
        Iterable<Recipient> recipients = this.value.getRecipients();
        // The initial capacity is the recipient count when recipients is a Collection and ten
        // otherwise; the list grows as needed in either case.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
        Iterator<Recipient> it = recipients.iterator();
        while (it.hasNext()) {
            Recipient next = it.next();
            // A recipient that already carries a contact is passed through as it is, so the result
            // can mix stored contacts with newly built ones.
            Contact contact = next.getContact();
            if (contact == null) {
                // Recipient without a stored contact: wrap its address in a bare contact
                contact = new Contact(new RealmList(new PhoneNumber[]{new PhoneNumber(0L, null, next.getAddress(), null, 27)}), 61);
            }
            // Every recipient adds exactly one entry. A conversation with three recipients, one of
            // them lacking a contact, gives three contacts, one of which is built from that
            // recipient's address.
            arrayList.add(contact);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentItem)) {
            return false;
        }
        RecentItem recentItem = (RecentItem) other;
        if (!Intrinsics.areEqual(this.value, recentItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Recent(value=" + this.value + ")";
    }
}
