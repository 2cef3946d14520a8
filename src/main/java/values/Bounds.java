/*
 * Point2's left and top plus mutable right, bottom, inset and padding ints.
 */
package values;

public final class Bounds extends Point2 {
    public int right;
    public int bottom;
    public int inset;
    public int padding;
}
