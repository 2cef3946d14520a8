/*
 * Holds one animation segment: a start and end value over a span of frames, with one interpolator,
 * separate x and y interpolators, or none. When composition is set, getStartProgress and
 * getEndProgress map frames onto that composition's frame range as fractions. Each result is
 * computed on first call and cached in a field that starts at Float.MIN_VALUE. Without a
 * composition they report 0 and 1, covering the whole timeline. The int and float value caches and
 * the path control points are public fields that no method here reads or changes after their
 * defaults.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import math.Vec2;
import app.theme.ThemeColors;

public class Keyframe {
    /**
     * Single-interpolator form; x and y interpolators stay null.
     */
    public Keyframe(ThemeColors composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keeps all three interpolators as given, so hasNoInterpolators is true only if every one is
     * passed as null.
     */
    public Keyframe(ThemeColors composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame is left null, which getEndProgress treats as running to the composition's end,
     * progress 1.
     */
    public Keyframe(ThemeColors composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant keyframe: the same object is both start and end value, and with no composition
     * progress spans 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Vec2 pair with no composition, so progress runs from 0 to 1 and no interpolator is set.
     */
    public Keyframe(Vec2 startValue, Vec2 endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            // Float.MIN_VALUE means the progress has not been computed yet
            if (this.endProgress == Float.MIN_VALUE) {
                // A null endFrame, as from the six-argument constructor, ends at full progress.
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Example: composition frames 0 to 100, startFrame 20 and endFrame 50 give
                    // startProgress 0.2 and endProgress 0.3 + 0.2 = 0.5.
                    float startProgress = this.getStartProgress();
                    this.endProgress = (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame) + startProgress;
                }
            }

            // Computed once; later changes to the public endFrame are not seen unless endProgress
            // is set back to Float.MIN_VALUE.
            return this.endProgress;
        }
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                ThemeColors composition = this.composition;
                // Progress is the offset from the composition's first frame divided by its frame
                // count, e.g. frame 25 in 0 to 100 gives 0.25.
                this.startProgress = (this.startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
            }

            return this.startProgress;
        }
    }

    /**
     * True only when all three interpolators are null, as for the Object and Vec2 constructors.
     */
    public final boolean hasNoInterpolators() {
        boolean result;
        if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Omits the x and y interpolators and all cached fields.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Keyframe{startValue=");
        builder.append(this.startValue);
        builder.append(", endValue=");
        builder.append(this.endValue);
        builder.append(", startFrame=");
        builder.append(this.startFrame);
        builder.append(", endFrame=");
        builder.append(this.endFrame);
        builder.append(", interpolator=");
        builder.append(this.interpolator);
        builder.append('}');
        return builder.toString();
    }

    public final ThemeColors composition;
    public Object endValue;
    // 784923401 and -3.9876458E6F mark cached values that are not set yet
    public int endValueInt = 784923401;
    public float endProgress = Float.MIN_VALUE;
    public Float endFrame;
    public float endValueFloat = -3.9876458E6F;
    public PointF pathEndCp = null;
    public PointF pathStartCp = null;
    public final BaseInterpolator interpolator;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public final float startFrame;
    public final Object startValue;
    public int startValueInt = 784923401;
    public float startValueFloat = -3.9876458E6F;
    public float startProgress = Float.MIN_VALUE;
}
