/*
 * Rounds all four corners of a loaded image by the same radius through Glide's
 * TransformationUtils. equals, hashCode and the disk cache key all derive from radius alone. Two
 * instances with an equal radius therefore share cache entries, while a different radius gets its
 * own.
 */
package app.phone;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a picture by radius pixels. The caller sets
 * context and radius after creating it.
 */
public final class RadiusTransformation extends BitmapTransformation {
    private static final String ID = "app.phone.RadiusTransformation";

    public Context context;
    public float radius;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius);
    }

    /** Pictures rounded by another radius are cached apart. */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8 the key text is the class id followed by "8.0", since a float is appended
        // in its decimal form.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RadiusTransformation && ((RadiusTransformation) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
