/*
 * Holds one row's text, fixed at construction; the class may be subclassed.
 */
package items;

/**
 * An item row of a grouped list, e.g. one emoji: the text it shows.
 */
public class Item {
    public final String text;

    public Item(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
