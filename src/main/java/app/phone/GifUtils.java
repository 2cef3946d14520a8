/*
 * Turns images into encoded bytes through Glide and wraps content-resolver queries.
 * makeAnimatedGif loads the uri as a GifDrawable and re-parses the raw GIF bytes held by its frame
 * loader. It then decodes each frame, runs it through the drawable's own transformation and writes
 * the results with GifEncoder into an in-memory GIF. loadBytes asks Glide for a byte[] of the same
 * uri with the same scaling plus ARGB_8888 decode options. queryResolver runs a ContentResolver
 * query whose sort order and error reporting are picked by bit flags. Both loaders block the
 * calling thread until Glide's future completes.
 */
package app.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.R9;

import a5.GifDecoder;
import a5.GifFrame;
import a5.GifHeader;
import a5.GifHeaderParser;
import c5.DecodeFormat;
import c5.Transformation;
import Db.GifEncoder;
import f5.ActionRequest;
import g5.BitmapPool;
import m5.BitmapResource;
import m5.DecodeOptions;
import m5.FitCenter;
import m5.ScaleType;
import q5.GifDrawable;
import q5.GifFrameLoader;
import q5.GifOptions;
import S8.ErrorReporter;
import xe.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

public final class GifUtils {
    public static final byte[] makeAnimatedGif(Context context, Uri uri, int i, int i2, int i3)
            throws InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(context, "context");
        // Requests a GifDrawable. i and i2 are the target width and height passed to submit, and
        // i3 is stored as the placeholder option.
        ImageRequestBuilder request = (ImageRequestBuilder) ((ImageLoader) Glide.c(context).getRequestManager(context))
                .as(GifDrawable.class).apply(RequestManager.K);
        request.model = uri;
        request.isModelSet = true;
        // get() blocks until loading finishes and rethrows load failures as ExecutionException.
        GifDrawable gifDrawable = (GifDrawable) ((ImageRequestBuilder) request.scaleTransform(ScaleType.CENTER_CROP,
                new FitCenter(), true)).placeholder(i3).submit(i, i2).get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BitmapPool bitmapPool = Glide.b(context).bitmapPool;
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "getBitmapPool(...)");
        R9 bitmapProvider = new R9(25, bitmapPool, null);
        Intrinsics.checkNotNull(gifDrawable);
        GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
        Transformation transformation = gifFrameLoader.transformation;
        // A read-only view has its own position, so parsing does not move the position of the
        // frame loader's buffer.
        ByteBuffer asReadOnlyBuffer = gifFrameLoader.decoder.data.asReadOnlyBuffer();
        Intrinsics.checkNotNullExpressionValue(asReadOnlyBuffer, "getBuffer(...)");
        GifHeaderParser gifHeaderParser = new GifHeaderParser();
        gifHeaderParser.setData(asReadOnlyBuffer);
        GifHeader parseHeader = gifHeaderParser.parseHeader();
        Intrinsics.checkNotNullExpressionValue(parseHeader, "parseHeader(...)");
        // A new decoder over the parsed header reads the frames, leaving the frame loader's
        // decoder where it is.
        GifDecoder gifDecoder = new GifDecoder(bitmapProvider);
        synchronized (gifDecoder) {
            gifDecoder.setData(parseHeader, asReadOnlyBuffer, 1);
        }
        // advance runs once before the loop and once after each encoded frame, so every
        // getNextFrame call follows an advance.
        gifDecoder.advance();
        GifEncoder gifEncoder = new GifEncoder();
        gifEncoder.delay = 0;
        gifEncoder.started = false;
        gifEncoder.usedEntry = new boolean[256];
        gifEncoder.colorDepth = 7;
        gifEncoder.firstFrame = true;
        gifEncoder.out = byteArrayOutputStream;
        boolean headerWritten = false;
        try {
            // Writes the six-character GIF89a signature by hand. If the stream throws, started
            // stays false, no frames are written and an empty array is returned.
            for (int i4 = 0; i4 < 6; i4++) {
                gifEncoder.out.write((byte) "GIF89a".charAt(i4));
            }
            headerWritten = true;
        } catch (IOException e) {
        }
        gifEncoder.started = headerWritten;
        if (headerWritten) {
            // Loops once per frame counted in the parsed header; a header with zero frames yields
            // output holding only the signature and the trailer.
            int i5 = gifDecoder.header.frameCount;
            int i6 = 0;
            while (true) {
                if (i6 >= i5) {
                    break;
                }
                Bitmap nextFrame = gifDecoder.getNextFrame();
                Intrinsics.checkNotNull(transformation);
                Intrinsics.checkNotNull(nextFrame);
                // The transformation receives the drawable's intrinsic width and height as its
                // target size.
                BitmapResource bitmapResource = new BitmapResource(nextFrame, bitmapPool);
                ActionRequest transform = transformation.transform(context, bitmapResource,
                        gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
                Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
                // When the transformation returns a new resource, the original frame is recycled
                // here; when it returns the same one, only the finally block recycles it.
                if (!bitmapResource.equals(transform)) {
                    bitmapResource.recycle();
                }
                try {
                    if (!gifEncoder.addFrame((Bitmap) transform.get())) {
                        // the encoder rejected the frame: return what has been written so far
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                        return byteArray;
                    }
                    // delay of the current frame, -1 when the frame pointer is out of range
                    int framePointer = gifDecoder.framePointer;
                    int frameDelay;
                    if (framePointer >= 0) {
                        GifHeader header = gifDecoder.header;
                        if (framePointer < header.frameCount) {
                            frameDelay = ((GifFrame) header.frames.get(framePointer)).delay;
                        } else {
                            frameDelay = -1;
                        }
                    } else {
                        frameDelay = -1;
                    }
                    // The frame delay is divided by 10 and rounded: 100 gives 10, 45 gives 5, and
                    // the -1 fallback gives round(-0.1) = 0.
                    gifEncoder.delay = Math.round(frameDelay / 10.0f);
                    gifDecoder.advance();
                } finally {
                    // Runs whether addFrame succeeds, returns false or throws, so the transformed
                    // frame goes back through recycle in each case.
                    transform.recycle();
                }
                i6++;
            }
            // Writes the GIF trailer byte and flushes, then clears the encoder's buffers and marks
            // it not started. A write failure here is ignored, and whatever bytes the stream
            // already holds are returned.
            if (gifEncoder.started) {
                gifEncoder.started = false;
                try {
                    gifEncoder.out.write(59);
                    gifEncoder.out.flush();
                } catch (IOException e2) {
                }
                gifEncoder.repeat = 0;
                gifEncoder.out = null;
                gifEncoder.buffer = null;
                gifEncoder.pixels = null;
                gifEncoder.indexedPixels = null;
                gifEncoder.colorTab = null;
                gifEncoder.firstFrame = true;
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public static final byte[] loadBytes(Context context, Uri uri, int i, int i2, int i3)
            throws InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageLoader imageLoader = (ImageLoader) Glide.c(context).getRequestManager(context);
        imageLoader.getClass();
        // The byte[] resource class is what the final cast of the future's result to byte[] relies
        // on.
        ImageRequestBuilder request = new ImageRequestBuilder(imageLoader.glide, imageLoader, byte[].class, imageLoader.context);
        request.model = uri;
        request.isModelSet = true;
        ImageRequestBuilder placeholder = ((ImageRequestBuilder) request.scaleTransform(ScaleType.CENTER_CROP,
                new FitCenter(), true)).placeholder(i3);
        DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        placeholder.getClass();
        // Both the bitmap and the GIF decode format options ask for ARGB_8888, so either kind of
        // source gets the same format request.
        Object obj = ((ImageRequestBuilder) placeholder.setOption(DecodeOptions.DECODE_FORMAT, decodeFormat)
                .setOption(GifOptions.GIF_DECODE_FORMAT, decodeFormat)).submit(i, i2).get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (byte[]) obj;
    }

    public static final Cursor queryResolver(Context context, Uri uri, String[] strArr, int i) {
        // Bit 32 of i drops the sort order; otherwise rows come sorted by normalized_date
        // descending. Bit 64 reports an SQLiteException through ErrorReporter. For example, i = 0
        // sorts and stays silent, while i = 96 leaves the order to the provider and reports.
        String str = (i & 32) == 0 ? "normalized_date desc" : null;
        boolean z = (i & 64) != 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            // The resolver's own result is returned and may itself be null; an SQLiteException
            // also yields null.
            return context.getContentResolver().query(uri, strArr, (String) null, (String[]) null, str);
        } catch (SQLiteException e) {
            if (z) {
                Logger.INSTANCE.getClass();
                ErrorReporter.report();
            }
            return null;
        }
    }
}
