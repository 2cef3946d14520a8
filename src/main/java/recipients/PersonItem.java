/*
 * Wraps one contact as a "person" compose entry that yields that contact as its only recipient and
 * compares by the contact.
 */
package recipients;

import kotlin.collections.CollectionsKt;

import model.Contact;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonItem extends ComposeItem {
    public final Contact value;

    public PersonItem(Contact value) {
        // Rejects null with an exception that names the parameter, so value is non-null in every
        // method below.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final List<Contact> toRecipients() {
        // Always a one-element list holding the wrapped contact.
        return (List) CollectionsKt.listOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonItem)) {
            return false;
        }
        PersonItem personItem = (PersonItem) other;
        if (!Intrinsics.areEqual(this.value, personItem.value)) {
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
        return "Person(value=" + this.value + ")";
    }
}
