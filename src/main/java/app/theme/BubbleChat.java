/*
 * Wraps a ThemeColors and exposes two lazily computed values, each built by a BubbleColorProvider
 * on first access with a null recipient. Equality and hash depend only on colors, so two instances
 * over equal colors are equal whether or not their lazies have been evaluated.
 */
package app.theme;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class BubbleChat {
    public BubbleChat(ThemeColors colors) {
        this.colors = colors;
        // Kind 0 makes fillColor hold getGradientStops(null); kind 1 makes strokeColor hold
        // getGradientColors(null).
        this.fillColor = LazyKt.lazy(new BubbleColorProvider(this, 0));
        this.strokeColor = LazyKt.lazy(new BubbleColorProvider(this, 1));
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BubbleChat) {
                BubbleChat bubbleChat = (BubbleChat)other;
                if (!Intrinsics.areEqual(this.colors, bubbleChat.colors)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        return this.colors.hashCode();
    }

    public final String toString() {
        return "BubbleChat(colors=" + this.colors + ")";
    }

    public final ThemeColors colors;

    public final Lazy fillColor;

    public final Lazy strokeColor;
}
