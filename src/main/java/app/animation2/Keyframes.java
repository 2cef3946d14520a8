/*
 * Contract for keyframe sources: build an animation, expose the raw keyframes and report whether
 * the value is static.
 */
package app.animation2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface Keyframes {
    BaseKeyframeAnimation createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
