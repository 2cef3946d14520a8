/*
 * Reads an InputStream to its end into one byte array, buffering in growing chunks and joining
 * them once the end is reached.
 */
package streams;

import com.google.android.gms.internal.ads.Ms;
import com.google.android.gms.internal.measurement.t1_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {

    private static final int MAX_ARRAY_LEN = 2147483639;

    static {
        // Created only for the side effects of its constructor.
        new Ms(1);
    }

    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        // No chunks means nothing was read, which gives an empty array.
        if(chunks.isEmpty()) return new byte[0];
        byte[] first = (byte[]) chunks.remove();
        // The first chunk is returned as is when it holds exactly the total; otherwise it is
        // copied, truncated or zero-extended to totalLength.
        if(first.length == totalLength) return first;
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while(remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            // The last chunk may be partly filled: with chunks of 128 and 512 and a total of 300,
            // 172 bytes come from the second.
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readFully(InputStream inputStream) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        int chunkSize = 8192;
        // highestOneBit(0) is 0, so chunks start at 128 bytes.
        int initialSize = Math.max(128, Integer.highestOneBit(0) * 2);
        if(initialSize <= 8192) chunkSize = initialSize;
        int total = 0;
        while(total < MAX_ARRAY_LEN) {
            int size = Math.min(chunkSize, MAX_ARRAY_LEN - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while(offset < size) {
                int read = inputStream.read(chunk, offset, size - offset);
                if(read == -1) return joinChunks(chunks, total);
                offset += read;
                total += read;
            }
            // Sizes grow fourfold below 4096 and then double: 128, 512, 2048, 8192, 16384.
            chunkSize = t1_2.E((long) chunkSize * (chunkSize < 4096 ? 4 : 2));
        }
        // At the cap, reading one more byte shows whether the input is larger than any array can
        // hold.
        if(inputStream.read() != -1) throw new OutOfMemoryError("input is too large to fit in a byte array");
        return joinChunks(chunks, MAX_ARRAY_LEN);
    }
}
