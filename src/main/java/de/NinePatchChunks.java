/*
 * Turns a raw nine-patch chunk into a padding Rect: parse skips the header and reads four ints,
 * giving a fresh object per call whose Rect the caller may change.
 */
package de;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the nine-patch chunk that a decoded .9.png bitmap carries (Bitmap.getNinePatchChunk()):
 * four count bytes, two offsets, then the padding as left, right, top and bottom ints, in the
 * device's byte order.
 */
public final class NinePatchChunks {
    /** The content padding that the image's right and bottom marks give. */
    public final Rect padding = new Rect();

    private NinePatchChunks() {
    }

    /** The padding of the chunk; all zero for a chunk too short to hold one. */
    public static NinePatchChunks parse(byte[] chunk) {
        NinePatchChunks result = new NinePatchChunks();
        // 28 bytes is the least that holds the 12-byte header and four 4-byte ints; a null or
        // shorter chunk leaves the padding at 0, 0, 0, 0.
        if (chunk != null && chunk.length >= 28) {
            ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
            // 4 count bytes and the two div offsets come first.
            buffer.position(12);
            result.padding.left = buffer.getInt();
            result.padding.right = buffer.getInt();
            result.padding.top = buffer.getInt();
            result.padding.bottom = buffer.getInt();
        }
        return result;
    }
}
