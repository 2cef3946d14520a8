/*
 * Holds a picker's stored values; the array is kept as given, not copied, so getValues returns
 * that same array.
 */
package options;

/**
 * The options a picker offers, as the values stored for each.
 */
public final class OptionSet {
    public final String[] values;

    public OptionSet(String[] values) {
        this.values = values;
    }

    public String[] getValues() {
        return values;
    }
}
