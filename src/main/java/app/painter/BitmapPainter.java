/*
 * Painter that draws one whole ImageBitmap into the rounded draw area. The constructor packs the
 * bitmap's width and height into srcSize, checks that it fits the bitmap and copies it to dstSize,
 * which feeds getIntrinsicSize. Alpha and color filter arrive through the setters that
 * Painter.draw calls and are used in onDraw. Equality, hashing and toString cover the image, the
 * zero source offset, srcSize and filterQuality, but not alpha or filter.
 */
package app.painter;

import graphics.ColorFilter;
import graphics.ImageBitmap;

import drawing.DrawParams;

import helpers.ComposerUtils;

import scope.DrawScope;

import com.google.android.gms.internal.consent_sdk.CommonUtils;

import geometry.IntOffset;
import geometry.IntSize;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public ColorFilter colorFilter2;
    public final ImageBitmap image;
    public final int filterQuality;
    public final long srcSize;
    public final long dstSize;
    public float alpha2;

    public BitmapPainter(ImageBitmap image) {
        this.image = image;
        // Width goes in the upper 32 bits and height in the lower 32, so a 200 by 100 bitmap gives
        // (200L << 32) | 100.
        this.srcSize = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL;
        // Quality 1 is what toString reports as Low.
        this.filterQuality = 1;
        // The source offset is zero, so the offset checks always pass. The size must be
        // non-negative and no larger than the bitmap, otherwise IllegalArgumentException is
        // thrown.
        if ((int) 0L >= 0 && (int) 0L >= 0) {
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (srcSize & 0xffffffffL);
                if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                    this.dstSize = srcSize;
                    this.alpha2 = 1.0F;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha2 = f;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter2 = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return CommonUtils.packedFloatsToRawBits(this.dstSize);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        DrawParams drawParams = drawScope.params;
        // The draw size holds float bits in each half. Each half is rounded and repacked as an
        // int, so 99.6 by 50.4 becomes (100L << 32) | 50.
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (drawParams.size() >> 32)));
        // Masking the height keeps a negative value's sign extension from overwriting the width
        // half.
        long size = Math.round(Float.intBitsToFloat((int) (drawParams.size() & 4294967295L))) & 4294967295L | (long) roundedWidth << 32;
        // The source is the whole bitmap and the destination is the rounded area, drawn with the
        // alpha and filter last set through the setters.
        DrawParams.drawImage(drawScope, this.image, this.srcSize, size, this.alpha2, this.colorFilter2, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                ImageBitmap imageBitmap = bitmapPainter.image;
                return Intrinsics.areEqual(this.image, imageBitmap) && IntOffset.equals(0L, 0L) && IntSize.equals(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + ComposerUtils.hash(ComposerUtils.hash(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=")
                .append(IntOffset.toString(0L)).append(", srcSize=").append(IntSize.toString(this.srcSize)).append(", filterQuality=");
        int quality = this.filterQuality;
        return builder.append(quality == 0 ? "None"
                : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown").append(')').toString();
    }
}
