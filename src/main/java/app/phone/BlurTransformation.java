/*
 * Blurs bitmaps for Glide. transform shrinks the input by a power-of-two factor into a pooled
 * ARGB_8888 bitmap, then blurs that copy with RenderScript's ScriptIntrinsicBlur at the configured
 * radius. If RenderScript throws RSRuntimeException, the RenderScript objects are destroyed and
 * the same downscaled pixels are blurred on the CPU by BoxBlurTask jobs run on BlurExecutor. The
 * radius field feeds both the cache key and the blur. context must be set before transform runs,
 * because the RenderScript path null-checks it.
 */
package app.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;

public final class BlurTransformation extends BitmapTransformation {
    /**
     * Must be non-null when transform runs; only its application context is handed to
     * RenderScript.
     */
    public Context context;
    /**
     * Blur radius applied to the downscaled image; the CPU path truncates it to an int, so 7.8
     * becomes 7.
     */
    public float radius;

    /**
     * Only the radius enters the digest, inside a fixed text that always writes sampling as 0, so
     * two instances with equal radius share cached results whatever their context.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        String str = "BlurTransformation(radius=" + this.radius + ", sampling=0)";
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        float f = this.radius;
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The size limit is the integer aspect ratio times 100: 1000x500 gives 2 * 100 = 200, and
        // a square gives 100.
        int i3 = (width < height ? height / width : width / height) * 100;
        // downscale factor: doubled until half the image fits within the limit
        int i4 = 1;
        if (height > i3 || width > i3) {
            int i5 = height / 2;
            int i6 = width / 2;
            while (true) {
                int i7 = i5 / i4;
                // Stops as soon as either halved dimension fits. For 1000x500 with limit 200, i4=1
                // gives 250 and 500, both too big, and i4=2 gives 125, so the factor is 2 and the
                // target is 500x250.
                if (i7 <= i3 || i6 / i4 <= i3) {
                    break;
                }
                i4 *= 2;
            }
        }
        int width2 = bitmap.getWidth() / i4;
        int height2 = bitmap.getHeight() / i4;
        Bitmap bitmap2 = bitmapPool.get(width2, height2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "get(...)");
        Canvas canvas = new Canvas(bitmap2);
        // Scaling the canvas by 1/i4 lets drawBitmap shrink the source into the smaller pooled
        // bitmap in one draw.
        float f2 = ((float) 1) / ((float) i4);
        canvas.scale(f2, f2);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            Context context2 = this.context;
            Intrinsics.checkNotNull(context2);
            renderScript = RenderScript.create(context2.getApplicationContext());
            // The input allocation wraps the downscaled bitmap, and output gets the same type, so
            // copyTo can write the blurred pixels back into bitmap2 in place.
            input = Allocation.createFromBitmap(renderScript, bitmap2, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
            blur.setRadius(f);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(bitmap2);
            // Each RenderScript object is destroyed before returning; the catch block repeats this
            // for whichever objects were created before the failure.
            output.destroy();
            blur.destroy();
            input.destroy();
            renderScript.destroy();
            return bitmap2;
        } catch (RSRuntimeException e) {
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (renderScript != null) {
                renderScript.destroy();
            }
            // RenderScript unavailable: blur the pixels on the CPU in two passes split across threads
            int width3 = bitmap2.getWidth();
            int height3 = bitmap2.getHeight();
            // Holds the whole image row by row, width3 * height3 ints, and is shared by every task
            // of both passes.
            int[] pixels = new int[(width3 * height3)];
            bitmap2.getPixels(pixels, 0, width3, 0, 0, width3, height3);
            int threadCount = BlurExecutor.threadCount;
            ArrayList firstPassTasks = new ArrayList(threadCount);
            ArrayList secondPassTasks = new ArrayList(threadCount);
            int i8 = 0;
            while (i8 < threadCount) {
                // Each thread index gets one task of kind 1 and one of kind 2, both working on the
                // same pixel array.
                firstPassTasks.add(new BoxBlurTask(pixels, width3, height3, (int) f, threadCount, i8, 1));
                secondPassTasks.add(new BoxBlurTask(pixels, width3, height3, (int) f, threadCount, i8, 2));
                i8++;
            }
            Bitmap blurred = null;
            try {
                // invokeAll waits for every first-pass task, so the second pass starts only after
                // the first has finished writing.
                BlurExecutor.executor.invokeAll(firstPassTasks);
                BlurExecutor.executor.invokeAll(secondPassTasks);
            } catch (InterruptedException e2) {
                Intrinsics.checkNotNullExpressionValue(blurred, "blur(...)");
                return blurred;
            }
            // A new bitmap is built from the blurred pixels and returned in place of bitmap2.
            blurred = Bitmap.createBitmap(pixels, width3, height3, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(blurred, "blur(...)");
            return blurred;
        }
    }
}
