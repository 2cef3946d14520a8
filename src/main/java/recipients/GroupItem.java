/*
 * Wraps a contact group as a compose list entry whose recipients are the group's contacts, with
 * equality, hash and text all derived from the group.
 */
package recipients;

import model.Contact;
import model.ContactGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupItem extends ComposeItem {
    public final ContactGroup value;

    public GroupItem(ContactGroup value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final List<Contact> toRecipients() {
        // Returns the group's own contact list cast to List<Contact>, with no conversion of
        // individual entries.
        return (List) this.value.getContacts();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) other;
        if (!Intrinsics.areEqual(this.value, groupItem.value)) {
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
        return "Group(value=" + this.value + ")";
    }
}
