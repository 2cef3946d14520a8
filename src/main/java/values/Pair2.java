/*
 * Base ValueSpec holding two public mutable ints, first and second.
 */
package values;

import valuespec.ValueSpec;

public class Pair2 implements ValueSpec {
    public int first;
    public int second;
}
