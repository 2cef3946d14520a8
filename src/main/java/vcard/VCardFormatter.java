/*
 * Reads one property from an ez-vcard VCard for display.
 */
package vcard;

import ezvcard.VCard;
import ezvcard.property.FormattedName;

/** Text of a contact card for the message list. */
public final class VCardFormatter {
    private VCardFormatter() {
    }

    /** The card's formatted name (FN), or null when the card has none. */
    public static String format(VCard vCard) {
        FormattedName name = vCard.getFormattedName();
        // A card without an FN property gives null, which callers must handle.
        return name != null ? name.getValue() : null;
    }
}
