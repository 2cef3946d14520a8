/*
 * Wraps a single contact as a "new" compose entry. It yields that one contact as its recipients
 * and compares and hashes by the contact alone.
 */
package recipients;

import kotlin.collections.CollectionsKt;

import model.Contact;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewItem extends ComposeItem {
    public final Contact value;

    public NewItem(Contact value) {
        this.value = value;
    }

    @Override
    public final List<Contact> toRecipients() {
        // A one-argument listOf gives a one-element list, so each NewItem contributes exactly one
        // recipient.
        return (List) CollectionsKt.listOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewItem)) {
            return false;
        }
        NewItem newItem = (NewItem) other;
        if (!Intrinsics.areEqual(this.value, newItem.value)) {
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
        return "New(value=" + this.value + ")";
    }
}
