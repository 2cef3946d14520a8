/*
 * Compares two Contact objects by name without regard to case, for sorting lists of contacts.
 */
package app.order;

import java.util.Comparator;

import model.Contact;

/**
 * kind picks the ordering; 21 orders contacts by name, ignoring case.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // String.valueOf turns a null name into the text "null", so such a contact sorts among
        // names starting with n.
        String name = String.valueOf(((Contact) obj).getName());
        String name2 = String.valueOf(((Contact) obj2).getName());
        return name.compareToIgnoreCase(name2);
    }
}
