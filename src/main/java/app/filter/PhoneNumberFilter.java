/*
 * Stateless matcher that ContactFilter calls for each of a contact's numbers.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches an address to a search query: the address holds the query as typed, ignoring case, or,
 * when the query has digits, the address's digits hold the query's digits.
 */
public final class PhoneNumberFilter {

    public final boolean matches(CharSequence query, String address) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (address == null) {
            return false;
        }
        if (ContactFilter.normalize(address).contains(ContactFilter.normalize(query))) {
            return true;
        }
        String queryDigits = digits(query);
        // Digits are compared apart from punctuation, so query "555-12" matches "+1 555 1234"
        // because "15551234" contains "55512"; a query without digits never matches here.
        return !queryDigits.isEmpty() && digits(address).contains(queryDigits);
    }

    private static String digits(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        // Character.isDigit also accepts non-ASCII digits such as Arabic-Indic ones, which are
        // kept as they are.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
