/*
 * Reads values from vCards; formatName returns the formatted name, or null.
 */
package cards;

import ezvcard.VCard;
import ezvcard.property.FormattedName;

/** Reads the contact cards (vCards) that messages carry. */
public final class LazyInit {
    private LazyInit() {
    }

    /** The card's formatted name (FN), or null when the card has none. */
    public static String formatName(VCard vcard) {
        // A card without an FN property gives null here, and null is passed on instead of an empty
        // string.
        FormattedName formattedName = vcard.getFormattedName();
        return formattedName != null ? formattedName.getValue() : null;
    }
}
