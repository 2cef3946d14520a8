/*
 * Builds search predicates that test a contact or a contact group against a fixed query string,
 * using a view model's repository and matcher. Case 1 checks a group's normalized name first and
 * falls back to its members, and every other case tests a single contact.
 */
package app.factory;

import app.search.ContactMatcher;

import app.text.TextNormalizer;

import kotlin.text.StringsKt;

import model.Contact;
import model.ContactGroup;

import io.realm.RealmList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ContactSearchLambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int caseId;
    public final ContactsViewModel owner;
    /**
     * Passed unchanged to every match; only the group name, not the query, goes through
     * TextNormalizer.
     */
    public final String query;

    public ContactSearchLambda(ContactsViewModel contactsViewModel, String str, int i6) {
        this.caseId = i6;
        this.owner = contactsViewModel;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "contact");
                return Boolean.valueOf(this.owner.repository.matches(contact, this.query));
            }
            case 1: {
                ContactGroup group = (ContactGroup) obj;
                Intrinsics.checkNotNullParameter(group, "group");
                ContactMatcher contactMatcher = this.owner.matcher;
                contactMatcher.getClass();
                String name = this.query;
                // A group matches by its name, otherwise by any of its members.
                boolean any = true;
                // Case is ignored, so if a group name normalizes to Team, the query tea matches
                // and the members are never looked at.
                if (!StringsKt.contains(TextNormalizer.normalize(group.getName()), name, true)) {
                    RealmList members = group.getContacts();
                    any = false;
                    // An empty member list leaves any false; otherwise members are checked in
                    // order, and the loop stops at the first one the matcher's repository accepts.
                    if (members == null || !members.isEmpty()) {
                        Iterator it = members.iterator();
                        while (it.hasNext()) {
                            Contact next = (Contact) it.next();
                            Intrinsics.checkNotNull(next);
                            if (contactMatcher.repository.matches(next, name)) {
                                any = true;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(any);
            }
            default: {
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "contact");
                // Same test as case 0, so any case number other than 1 filters single contacts.
                return Boolean.valueOf(this.owner.repository.matches(contact, this.query));
            }
        }
    }
}
