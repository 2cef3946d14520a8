/*
 * Keyframe value that always builds a DimensionKeyframeAnimation from its value, whatever kind it
 * was given.
 */
package app.animation2;

import animatable.BaseKeyframeValue;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;

import java.util.List;

public final class ShapeKeyframeFactory extends BaseKeyframeValue {
    public ShapeKeyframeFactory(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public KeyframeAnimation createAnimatable() {
        // value must be a List, or this cast throws ClassCastException.
        return new DimensionKeyframeAnimation((List) this.value);
    }
}
