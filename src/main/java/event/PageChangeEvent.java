/*
 * An immutable value that carries one int, kind, from whoever posts it to whoever reads it.
 */
package event;

/**
 * The activity module of the gallery (13), main (14), scheduled (20) and quick reply (21) screens;
 * it holds no state.
 */
public final class PageChangeEvent {
    public final int kind;

    public PageChangeEvent(int kind) {
        this.kind = kind;
    }
}
