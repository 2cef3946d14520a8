/*
 * Immutable singleton alignment whose only instance, CENTER, reports itself as "Center".
 */
package app.animation3;

public final class Alignment {

    public static final Alignment CENTER = new Alignment();

    @Override
    public final String toString() {
        return "Center";
    }
}
