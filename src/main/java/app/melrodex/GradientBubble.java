/*
 * Mutable holder for a gradient's int color array, which BubbleStyleLambda reads.
 */
package app.melrodex;

public final class GradientBubble {

    public int[] colors;
}
