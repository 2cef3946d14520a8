/*
 * Holds a ContactFilter and a PhoneNumberFilter, both rejected if null and then fixed for the
 * object's life because the fields are final.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

/** Matches a recipient to a search query by its contact, else by its address. */
public final class RecipientFilter {
    public final ContactFilter contactFilter;
    public final PhoneNumberFilter addressFilter;

    public RecipientFilter(ContactFilter contactFilter, PhoneNumberFilter addressFilter) {
        Intrinsics.checkNotNullParameter(contactFilter, "contactFilter");
        Intrinsics.checkNotNullParameter(addressFilter, "addressFilter");
        this.contactFilter = contactFilter;
        this.addressFilter = addressFilter;
    }
}
