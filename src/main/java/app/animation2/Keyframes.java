package app.animation2;

import keyframes.KeyframeAnimation;

import java.util.List;

/**
 * Keyframe source that can build its runtime animation. getKeyframes may throw
 * UnsupportedOperationException where no single list exists.
 */
public interface Keyframes {
    KeyframeAnimation createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
