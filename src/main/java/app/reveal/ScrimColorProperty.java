/*
 * An animation Property named circularRevealScrimColor that boxes a CircularRevealWidget's scrim
 * color as an Integer on get and unboxes it on set.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
    public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override // android.util.Property
    public final Object get(Object target) {
        return Integer.valueOf(((CircularRevealWidget) target).getCircularRevealScrimColor());
    }

    /**
     * A null value would throw NullPointerException during unboxing, and a target that is not a
     * CircularRevealWidget throws ClassCastException.
     */
    @Override // android.util.Property
    public final void set(Object target, Object value) {
        ((CircularRevealWidget) target).setCircularRevealScrimColor(((Integer) value).intValue());
    }

    public ScrimColorProperty(Class type, String name) {
        super(type, name);
    }
}
