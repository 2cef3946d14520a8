/*
 * An immutable row value that holds only its group's title; nothing stops the title from being
 * null.
 */
package headers;

/**
 * A header row of a grouped list, shown above the items of its group.
 */
public final class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
