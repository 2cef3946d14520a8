/*
 * An immutable holder of gradient colour ints. The array is stored as given, not copied.
 */
package model;

/** A gradient that the background screen offers: its colours, from the first stop to the last. */
public class GradientModel {
    public final int[] colors;

    public GradientModel(int[] colors) {
        this.colors = colors;
    }
}
