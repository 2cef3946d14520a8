/*
 * Base type for entries in a compose-recipient list. Each subtype turns its wrapped value into a
 * list of contacts through toRecipients, and key builds a string identity from the subtype plus
 * the value's lookup key or id.
 */
package recipients;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import model.Contact;

public abstract class ComposeItem {
    public abstract List<Contact> toRecipients();

    public ComposeItem() {
    }

    /**
     * Prefixing by subtype keeps keys distinct when the same contact appears in two forms: lookup
     * key "k1" gives "new:k1" for a NewItem and "person:k1" for a PersonItem. A subtype not tested
     * here throws NoWhenBranchMatchedException.
     */
    public final String key() {
        if (this instanceof NewItem) {
            return "new:" + ((NewItem) this).value.getLookupKey();
        } else if (this instanceof RecentItem) {
            return "recent:" + ((RecentItem) this).value.realmGet$id();
        } else if (this instanceof StarredItem) {
            return "starred:" + ((StarredItem) this).value.getLookupKey();
        } else if (this instanceof GroupItem) {
            return "group:" + ((GroupItem) this).value.realmGet$id();
        } else if (this instanceof PersonItem) {
            return "person:" + ((PersonItem) this).value.getLookupKey();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
