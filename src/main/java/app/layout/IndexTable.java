/*
 * Pairs two int arrays, starts and sizes, which MeasuredItems.place reads by cell index.
 */
package app.layout;

public final class IndexTable {
    public final int[] starts;
    public final int[] sizes;

    public IndexTable(int[] starts, int[] sizes) {
        this.starts = starts;
        this.sizes = sizes;
    }
}
