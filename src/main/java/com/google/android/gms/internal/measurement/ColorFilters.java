/*
 * Gives drawables a single-colour tint filter from a static helper class that is never
 * instantiated.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * The app's color filter helper (the archive screen tints its overflow icon with it).
 */
public final class ColorFilters {
    private ColorFilters() {
    }

    /** A filter that paints a drawable's shape in the given color. */
    public static ColorFilter tintFilter(int color) {
        // SRC_IN keeps each pixel's alpha and takes its colour from color, so transparent areas
        // stay clear and opaque areas become exactly that colour.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
