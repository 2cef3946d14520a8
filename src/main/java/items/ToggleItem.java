/*
 * Row model with a fixed id and title and a mutable enabled flag, which is overwritten in place
 * when the row is bound rather than by replacing the item.
 */
package items;

/**
 * A settings row that turns one stored preference on or off. id picks the preference (the list
 * binds its stored value into enabled each time the row is drawn), title is the row's text.
 */
public final class ToggleItem {
    public final int id;
    public final String title;
    public boolean enabled;

    public ToggleItem(int id, String title, boolean enabled) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
