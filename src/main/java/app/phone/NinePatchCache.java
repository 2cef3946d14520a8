/*
 * Loads nine-patch drawables from image files on disk, caching the decoded bitmap per path so
 * later calls skip decoding. Each call builds a new NinePatchDrawable around the cached bitmap,
 * its chunk and the padding parsed from that chunk.
 */
package app.phone;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import de.NinePatchChunks;

import java.io.File;
import java.util.HashMap;

public abstract class NinePatchCache {
    /**
     * Keyed by file path and never evicted here. A failed decode stores null, which lookups treat
     * as missing, so it is retried on the next call.
     */
    public static final HashMap cache = new HashMap();

    /**
     * Returns null when the file is missing, cannot be decoded, or has no nine-patch chunk.
     */
    public static NinePatchDrawable load(String str, Resources resources) {
        Bitmap bitmap;
        try {
            HashMap hashMap = cache;
            bitmap = (Bitmap) hashMap.get(str);
            File file = new File(str);
            // A cached bitmap is used even if the file has since been removed; the existence check
            // only guards a fresh decode.
            if (bitmap == null && file.exists()) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes as if the image were drawn at 640 dpi, then scales it to the device
                    // density.
                    options.inScaled = true;
                    options.inDensity = 640;
                    // Example: on a 320 dpi screen the scale is 320 / 640, so a file 200 pixels
                    // wide decodes 100 pixels wide.
                    options.inTargetDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    hashMap.put(str, bitmap);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                // A bitmap without chunk data fails this test, and the method returns null while
                // the bitmap stays cached.
                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    return new NinePatchDrawable(resources, bitmap, ninePatchChunk,
                            (Rect) NinePatchChunks.parse(ninePatchChunk).padding, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
