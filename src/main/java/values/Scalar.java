/*
 * ValueSpec wrapping one public mutable int, value, which starts at zero.
 */
package values;

import valuespec.ValueSpec;

public final class Scalar implements ValueSpec {
    public int value;
}
