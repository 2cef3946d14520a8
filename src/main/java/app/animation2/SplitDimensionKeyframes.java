/*
 * Combines separate x and y keyframe sources into one two-axis animation, and counts as static
 * only when both axes are static.
 */
package app.animation2;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;
import keyframes.SplitDimensionKeyframeAnimation;

import java.util.List;

public final class SplitDimensionKeyframes implements Keyframes {
    public final ShapeKeyframeFactory xKeyframes;
    public final ShapeKeyframeFactory yKeyframes;

    public SplitDimensionKeyframes(ShapeKeyframeFactory xKeyframes, ShapeKeyframeFactory yKeyframes) {
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
    }

    @Override
    public KeyframeAnimation createAnimatable() {
        // The casts hold because ShapeKeyframeFactory.createAnimatable always returns a
        // DimensionKeyframeAnimation.
        return new SplitDimensionKeyframeAnimation((DimensionKeyframeAnimation) xKeyframes.createAnimatable(),
                (DimensionKeyframeAnimation) yKeyframes.createAnimatable());
    }

    @Override
    public List getKeyframes() {
        // Two independent axes have no single keyframe list, so callers must go through
        // createAnimatable.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // For example, a fixed x paired with an animated y is not static.
        return xKeyframes.isStatic() && yKeyframes.isStatic();
    }
}
