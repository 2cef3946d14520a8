/*
 * ValueSpec holding three public int components, dx, dy and dz, each starting at zero.
 */
package values;

import valuespec.ValueSpec;

public final class Vector3 implements ValueSpec {
    public int dx;
    public int dy;
    public int dz;
}
