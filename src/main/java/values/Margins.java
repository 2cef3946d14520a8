/*
 * Point2's left and top plus horizontal and vertical margin ints.
 */
package values;

public final class Margins extends Point2 {
    public int horizontalMargin;
    public int verticalMargin;
}
