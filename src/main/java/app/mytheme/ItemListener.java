/*
 * Pairs a MyThemeFragment with an integer kind; it holds the two values and has no behaviour.
 */
package app.mytheme;

public final class ItemListener {
    public final int kind;
    public final MyThemeFragment owner;

    public ItemListener(MyThemeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
