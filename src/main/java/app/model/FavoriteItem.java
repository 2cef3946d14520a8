/*
 * Immutable wrapper around a stored row id; it defines no value equality.
 */
package app.model;

/** A favourite emoji of the my-theme screen, by the id of its stored row. */
public final class FavoriteItem {
    public final int id;

    public FavoriteItem(int id) {
        this.id = id;
    }
}
