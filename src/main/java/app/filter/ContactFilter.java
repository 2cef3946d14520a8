/*
 * Combines accent- and case-insensitive name matching with number matching delegated to the
 * PhoneNumberFilter, whose own text check reuses normalize from here.
 */
package app.filter;

import java.text.Normalizer;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import model.Contact;
import model.PhoneNumber;

/** Matches a contact to a search query by its name, ignoring case and accents, or by its numbers. */
public final class ContactFilter {
    public final PhoneNumberFilter phoneNumberFilter;

    public ContactFilter(PhoneNumberFilter phoneNumberFilter) {
        Intrinsics.checkNotNullParameter(phoneNumberFilter, "phoneNumberFilter");
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matches(Contact contact, CharSequence query) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(query, "query");
        // An empty query normalizes to the empty string, which every name contains, so it matches
        // every contact.
        if (normalize(contact.getName()).contains(normalize(query))) {
            return true;
        }
        for (PhoneNumber number : contact.getNumbers()) {
            if (phoneNumberFilter.matches(query, number.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /** Lower case, without accents. */
    static String normalize(CharSequence text) {
        String decomposed = Normalizer.normalize(text != null ? text : "", Normalizer.Form.NFD);
        // NFD splits an accented letter into its base and combining marks (category Mn), which are
        // then removed, so "José" becomes "jose".
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.getDefault());
    }
}
