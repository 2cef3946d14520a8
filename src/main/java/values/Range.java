/*
 * ValueSpec with public min and max ints; nothing enforces min not exceeding max.
 */
package values;

import valuespec.ValueSpec;

public final class Range implements ValueSpec {
    public int min;
    public int max;
}
