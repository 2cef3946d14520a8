/*
 * Supplies a measure result of zero width and height, with no alignment lines and nothing to
 * place. LazyListDefaults uses it as the layout result of its default state.
 */
package app.layout;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyLayoutResult implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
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
