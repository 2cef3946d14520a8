/*
 * Has no logic of its own: hashString passes its three arguments unchanged and in the same order
 * to HashUtils.mixString.
 */
package app.common;

/** The hash step for a String field of a data class, under the name the notification state calls. */
public final class ItemListener {
    private ItemListener() {
    }

    /** (hash + the text's hash) * multiplier. */
    public static int hashString(String value, int hash, int multiplier) {
        return hashing.HashUtils.mixString(value, hash, multiplier);
    }
}
