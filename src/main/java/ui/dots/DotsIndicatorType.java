/*
 * Lists the three indicator styles. Each pairs a dot size with its attribute id array and four int
 * settings. DEFAULT uses dot size 8 and the largest settings; SPRING and WORM use size 4 and
 * differ only in their arrays, startPadding and strokeWidth.
 */
package ui.dots;

public enum DotsIndicatorType {
    DEFAULT(8f, DotsAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4f, DotsAttrs.springAttrs, 1, 4, 5, 2),
    WORM(4f, DotsAttrs.wormAttrs, 1, 3, 4, 2);

    public final float dotSize;
    public final int[] attrs;
    public final int spacing;
    public final int startPadding;
    public final int strokeWidth;
    public final int dotsOffset;

    DotsIndicatorType(float dotSize, int[] attrs, int spacing, int startPadding, int strokeWidth, int dotsOffset) {
        this.dotSize = dotSize;
        this.attrs = attrs;
        this.spacing = spacing;
        this.startPadding = startPadding;
        this.strokeWidth = strokeWidth;
        this.dotsOffset = dotsOffset;
    }
}
