package keys;

/**
 * A list entry known by a key: two entries with the same id are the same item, whatever else
 * they hold.
 */
public class KeyItem {
    public final String id;

    public KeyItem(String id) {
        this.id = id;
    }
}
