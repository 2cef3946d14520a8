/*
 * Stores the kind given to its constructor and nothing else.
 */
package detail;

/** The activity module of the theme detail screen; it holds no state. */
public final class TorbeZoModule {
    public final int kind;

    public TorbeZoModule(int kind) {
        this.kind = kind;
    }
}
