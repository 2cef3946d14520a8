/*
 * Holds one line of measured items together with a table of cell offsets and sizes. It works out
 * the largest cross-axis size and a spaced total in the constructor, then places each item. Spans
 * are read one per item, and each item advances the cell index by its span size.
 */
package app.layout;

import java.util.List;

public final class MeasuredItems {
    public final int firstIndex;
    public final MeasuredItem[] items;
    public final IndexTable offsets;
    public final Object spans;
    public final int spacing;
    public final int maxSize;
    public final int totalSize;

    public MeasuredItems(int firstIndex, MeasuredItem[] items, IndexTable offsets, List spans, int spacing) {
        this.firstIndex = firstIndex;
        this.items = items;
        this.offsets = offsets;
        this.spans = spans;
        this.spacing = spacing;

        // maxSize is the largest crossAxisSize among the items, or 0 for an empty array.
        int max = 0;
        for (MeasuredItem item : items) {
            max = Math.max(max, item.crossAxisSize);
        }
        this.maxSize = max;

        // Adds spacing and clamps at 0. For example, a max of 40 with spacing -50 gives -10, which
        // is stored as 0.
        int total = max + spacing;
        this.totalSize = total >= 0 ? total : 0;
    }

    /**
     * Places the items in order and returns the same array. spans needs an entry for each item,
     * and offsets.sizes needs an entry at each cell index reached, or the reads throw.
     */
    public final MeasuredItem[] place(int mainAxisLayoutSize, int startMainAxisOffset, int endMainAxisOffset) {
        MeasuredItem[] array = items;
        int tableIndex = 0;
        int listIndex = 0;
        for (MeasuredItem item : array) {
            // the span list is read per item, the offset table per covered cell
            int span = (int) ((Span) ((List) spans).get(listIndex)).size;
            // Each item receives the size at its first cell, plus that cell index. For example,
            // spans of 2 and 1 give cell indexes 0 and then 2.
            item.place(mainAxisLayoutSize, offsets.sizes[tableIndex], startMainAxisOffset, endMainAxisOffset, firstIndex, tableIndex);
            tableIndex += span;
            listIndex++;
        }
        return array;
    }
}
