/*
 * Holds an IntSize's packed Long in a plain object whose field Java can read. It converts boxed
 * sizes and passes every other value through unchanged.
 */
package app.compose;

import androidx.compose.ui.unit.IntSize;

/**
 * The packed value of an IntSize, as the app's size callbacks read it: width in the high 32 bits,
 * height in the low 32 bits (Java gets an IntSize only boxed, as onSizeChanged passes it).
 */
public final class PackedSize {
    /**
     * For example, a 100 by 40 size holds (100 << 32) | 40.
     */
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** A boxed IntSize as a PackedSize; any other value (an Integer, say) as it is. */
    public static Object of(Object value) {
        return value instanceof IntSize ? new PackedSize(((IntSize) value).getPackedValue()) : value;
    }
}
