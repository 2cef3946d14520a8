/*
 * Turns a keyframe list into one of several animation types chosen by variant. Apart from the list
 * held by BaseKeyframeValue, variant is its only state.
 */
package app.animation2;

import animatable.BaseKeyframeValue;

import keyframes.BasicKeyframeAnimation;
import keyframes.KeyframeAnimation;
import keyframes.ScalarKeyframeAnimation;
import keyframes.VectorKeyframeAnimation;

import java.util.List;

public final class KeyframeValueFactory extends BaseKeyframeValue {
    public final int variant;

    /**
     * The list goes to the base with kind 2; variant matters only when createAnimatable runs.
     */
    public KeyframeValueFactory(int variant, List keyframes) {
        super(keyframes, 2);
        this.variant = variant;
    }

    @Override
    public KeyframeAnimation createAnimatable() {
        // Each variant fixes both the class and the integer it receives. For example, variant 3
        // yields VectorKeyframeAnimation(1, list), and any variant outside 0 to 5, including
        // negatives, falls to ScalarKeyframeAnimation(2, list).
        switch (variant) {
            case 0:
                return new ScalarKeyframeAnimation(0, (List) value);
            case 1:
                return new VectorKeyframeAnimation(0, (List) value);
            case 2:
                return new ScalarKeyframeAnimation(1, (List) value);
            case 3:
                return new VectorKeyframeAnimation(1, (List) value);
            case 4:
                return new VectorKeyframeAnimation(2, (List) value);
            case 5:
                return new BasicKeyframeAnimation((List) value);
            default:
                return new ScalarKeyframeAnimation(2, (List) value);
        }
    }
}
