/*
 * Holds one immutable snapshot of the contacts screen: search query, list items, two upgrade flags
 * and an optional selected contact. New snapshots come from copy, where a bit mask chooses which
 * fields keep their current values. equals and hashCode take all five fields into account.
 */
package app.factory;

import java.util.List;

public final class ContactsState {
    public final String query;
    public final List<recipients.ComposeItem> composeItems;
    public final boolean upgraded;
    public final boolean upgradedSub;
    /**
     * May be null; equals, hashCode and toString all allow for that.
     */
    public final model.Contact selectedContact;

    public ContactsState(String query, List composeItems, boolean upgraded, boolean upgradedSub, model.Contact selectedContact) {
        this.query = query;
        this.composeItems = composeItems;
        this.upgraded = upgraded;
        this.upgradedSub = upgradedSub;
        this.selectedContact = selectedContact;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static ContactsState copy(ContactsState state, String query, List composeItems, boolean upgraded, boolean upgradedSub, model.Contact selectedContact, int mask) {
        // Worked mask: 30 (bits 2, 4, 8 and 16) keeps every field but the query, so only the query
        // argument is used; mask 0 takes all five arguments.
        String newQuery = (mask & 1) != 0 ? state.query : query;
        List newComposeItems = (mask & 2) != 0 ? state.composeItems : composeItems;
        boolean newUpgraded = (mask & 4) != 0 ? state.upgraded : upgraded;
        boolean newUpgradedSub = (mask & 8) != 0 ? state.upgradedSub : upgradedSub;
        model.Contact newSelectedContact = (mask & 0x10) != 0 ? state.selectedContact : selectedContact;
        // With mask 0 state is not read above, so this line still rejects a null state with
        // NullPointerException.
        state.getClass();
        // Only the chosen query and items must be non-null; a null argument is fine for a field
        // whose mask bit is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newQuery, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newComposeItems, "composeItemSeas");
        return new ContactsState(newQuery, newComposeItems, newUpgraded, newUpgradedSub, newSelectedContact);
    }

    public final model.Contact getSelectedContact() {
        return selectedContact;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState)) {
            return false;
        }
        ContactsState contactsState = (ContactsState) obj;
        // Lists are compared with equals, so states holding equal items in the same order are
        // equal even with different list instances.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.query, contactsState.query) && kotlin.jvm.internal.Intrinsics.areEqual(this.composeItems, contactsState.composeItems) && this.upgraded == contactsState.upgraded && this.upgradedSub == contactsState.upgradedSub && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedContact, contactsState.selectedContact);
    }

    @Override
    public final int hashCode() {
        int result = G3.a_2.f(G3.a_2.f(G3.a_2.e(this.query.hashCode() * 31, 31, this.composeItems), 31, this.upgraded), 31, this.upgradedSub);
        model.Contact contact = this.selectedContact;
        // A null selected contact adds 0 to the hash.
        return result + (contact == null ? 0 : contact.hashCode());
    }

    @Override
    public final String toString() {
        return "ContactsStateSea(query=" + this.query + ", composeItemSeas=" + this.composeItems + ", upgraded=" + this.upgraded + ", upgradedSub=" + this.upgradedSub + ", selectedContact=" + this.selectedContact + ")";
    }

    public final List getComposeItems() {
        return this.composeItems;
    }

    public final String getQuery() {
        return this.query;
    }

    /** The name the reducers call {@link #copy} by. */
    public static ContactsState copy$default(ContactsState state, String query, List composeItems, boolean upgraded, boolean upgradedSub, model.Contact selectedContact, int mask) {
        return copy(state, query, composeItems, upgraded, upgradedSub, selectedContact, mask);
    }
}
