/*
 * A one-method listener that receives the tapped item as an untyped Object.
 */
package app.util;

/** Takes the item of a tapped store row (ItemClickListener kind 2: the store's theme list). */
public interface Callback {
    void onSelected(Object item);
}
