/*
 * A plain immutable record of three final fields set by the constructor. It holds no logic, so the
 * code that reads it decides what kind, style and locked mean.
 */
package styles;

/**
 * One entry of the bubble settings screen's style grid: the style name that ChatViewSeaSea draws
 * ("STYLE_1", "STYLE_DEFAULT", ...) and whether it is locked (a locked style is not applied when
 * picked). kind is the value the screen gives each entry first (2 or 10).
 */
public final class BubbleStyleItem {
    public final int kind;
    public final String style;
    public final boolean locked;

    public BubbleStyleItem(int kind, String style, boolean locked) {
        this.kind = kind;
        this.style = style;
        this.locked = locked;
    }
}
