package app.layout;

import measure.MeasureResult;

import java.util.Map;

import collections.EmptyMap;

/**
 * A zero-size measure result with no alignment lines; placing its children does nothing.
 */
public final class EmptyLayoutResult implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
