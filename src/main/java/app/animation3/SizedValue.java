/*
 * Immutable pair of a boxed Float scale and an androidx AnimationState; the constructor stores
 * both as given, nulls included.
 */
package app.animation3;

import androidx.compose.animation.core.AnimationState;

public final class SizedValue {
    public final Float scale;
    public final AnimationState source;

    public SizedValue(Float scale, AnimationState source) {
        this.scale = scale;
        this.source = source;
    }
}
