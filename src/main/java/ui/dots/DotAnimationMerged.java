// Library code (Compose drawing and animation internals) merged into ui/dots/DotAnimation.java by the minifier; kept out of the build.
package ui.dots;

import anim.Animator;
import anim.DrawLayer;
import anim.DrawSpec;
import com.google.android.gms.internal.ads.n2_2;
import paint.PaintSource;
import render.RenderTarget;
import spans.Span;

/** The drawing members that DotAnimation held next to its page-scroll helper. */
abstract class DotAnimationMerged extends DotAnimation {

    /**
     * The other Span arguments are fixed at 1, 1 and a zero byte, the same as in createEmptyRange,
     * so the two spans differ only in their start.
     */
    public static Span createScrollRange(DotAnimation animation) {
        // The start is the sum of both positions, e.g. 2 and 3 give 5.
        int start = animation.currentPosition + animation.targetPosition;
        return new Span(start, 1, 1, (byte) 0);
    }

    /**
     * A span starting at 0 with the same fixed arguments as createScrollRange.
     */
    public static Span createEmptyRange() {
        return new Span(0, 1, 1, (byte) 0);
    }

    /**
     * No animation by default; subclasses may return one.
     */
    public Animator createAnimation(RenderTarget target) {
        // Callers must accept null, since that is all this base gives.
        return null;
    }

    /**
     * Each subclass draws with the given target, spec, layer and paint; the n2_2 argument is
     * passed through as it stands.
     */
    public abstract void draw(RenderTarget target, DrawSpec spec, DrawLayer layer, n2_2 extra, PaintSource paint);
}
