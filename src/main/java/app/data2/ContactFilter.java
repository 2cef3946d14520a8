/*
 * Narrows each contact's phone numbers to one configured type when filtering is switched on, and
 * otherwise passes the contact list through untouched. It runs as a mapping step in the contact
 * stream built by the repository, after the contacts have been copied out of Realm.
 */
package app.data2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import model.Contact;
import model.PhoneNumber;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ContactFilter implements Function1 {
    public final boolean filterByType;
    /**
     * Its value is computed at most once, and invoke reads it for every number it compares.
     */
    public final Lazy numberType;

    public ContactFilter(boolean z, Lazy lazyValue) {
        this.filterByType = z;
        this.numberType = lazyValue;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "contacts");
        if (this.filterByType) {
            Iterable iterable = (Iterable) list;
            // When the input is a Collection the list is presized to its size, otherwise to 10;
            // this only sizes the backing array, not the result.
            ArrayList filtered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Contact contact : (Iterable<Contact>) iterable) {
                RealmList numbers = contact.getNumbers();
                ArrayList matching = new ArrayList<>();
                // keep only the numbers of the configured type
                for (Object number : numbers) {
                    if (Intrinsics.areEqual(((PhoneNumber) number).getType(), (String) this.numberType.getValue())) {
                        matching.add(number);
                    }
                }
                // The contact's own list is emptied and refilled, so the caller's Contact objects
                // are changed. The matches are gathered into a separate list first, because
                // clearing the list being read would lose them.
                contact.getNumbers().clear();
                contact.getNumbers().addAll(matching);
                filtered.add(contact);
            }
            return filtered;
        }
        return list;
    }
}
