/*
 * Base ValueSpec holding left and top ints, extended by Bounds and Margins.
 */
package values;

import valuespec.ValueSpec;

public class Point2 implements ValueSpec {
    public int left;
    public int top;
}
