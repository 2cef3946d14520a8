/*
 * A single final reference passed along with a pick; getValue returns the field unchanged.
 */
package util;

/** Holds one value handed over with a pick: getValue gives it (for a contacts pick, the contacts chosen). */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
