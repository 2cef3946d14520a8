/*
 * Wraps one contact as a "starred" compose entry. It yields that contact as its only recipient and
 * compares, hashes and prints by the contact.
 */
package recipients;

import kotlin.collections.CollectionsKt;

import model.Contact;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StarredItem extends ComposeItem {
    public final Contact value;

    public StarredItem(Contact value) {
        // Rejects a null contact up front, so value is non-null wherever it is read below.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    /**
     * Plain accessor for value; the field is also public, so both give the same contact.
     */
    public final Contact getValue() {
        return this.value;
    }

    @Override
    public final List<Contact> toRecipients() {
        // Always a one-element list holding the starred contact.
        return (List) CollectionsKt.listOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarredItem)) {
            return false;
        }
        StarredItem starredItem = (StarredItem) other;
        if (!Intrinsics.areEqual(this.value, starredItem.value)) {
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
        return "Starred(value=" + this.value + ")";
    }
}
