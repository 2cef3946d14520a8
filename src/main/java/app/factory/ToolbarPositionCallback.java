/*
 * A Kotlin one-argument callback whose only state is its constructor values; each call reads a
 * height from the size through Bridges and may write the MutableIntState it holds, which other
 * code reads.
 */
package app.factory;

import androidx.compose.runtime.MutableIntState;

import app.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the measured size of the contacts screen's toolbar and sets the header height to the
 * status bar height ({@code topPx}) plus the toolbar's height, in pixels; the list is padded by it.
 * A size of zero (not measured yet) leaves the height as it is.
 */
public final class ToolbarPositionCallback implements Function1 {
    public final int topPx;
    public final MutableIntState headerHeight;
    public final int kind;

    public ToolbarPositionCallback(int topPx, MutableIntState headerHeight, int kind) {
        this.topPx = topPx;
        this.headerHeight = headerHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        int height = Bridges.intSizeHeight(size);
        // Writes only when the sum changes: with topPx 48 and a height of 112 the state becomes
        // 160, and a repeated 112 leaves it untouched.
        if (height > 0 && headerHeight.getIntValue() != topPx + height) {
            headerHeight.setIntValue(topPx + height);
        }
        return Unit.INSTANCE;
    }
}
