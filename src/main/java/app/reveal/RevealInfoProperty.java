/*
 * An animation Property named circularReveal that reads and writes a CircularRevealWidget's
 * RevealInfo, so an animator can drive the reveal, for example with RevealInfoEvaluator.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.util.Property;

public final class RevealInfoProperty extends Property {
    public static final RevealInfoProperty REVEAL_INFO = new RevealInfoProperty(RevealInfo.class, "circularReveal");

    @Override // android.util.Property
    public final Object get(Object target) {
        // The target must implement CircularRevealWidget, or the cast throws ClassCastException.
        return ((CircularRevealWidget) target).getRevealInfo();
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        ((CircularRevealWidget) target).setRevealInfo((RevealInfo) value);
    }

    public RevealInfoProperty(Class type, String name) {
        super(type, name);
    }
}
