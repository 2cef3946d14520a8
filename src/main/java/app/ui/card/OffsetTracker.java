/*
 * Size callback that converts a measured height from pixels to dp using the held density and
 * writes it into shared state. ConsentDialogContent builds it with mode 0 and reads the state for
 * its expanded height.
 */
package app.ui.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetTracker implements Function1 {
    public final int mode;
    public final Density density;
    public final MutableState offsetState;

    public OffsetTracker(Density density, MutableState offsetState, int mode) {
        this.mode = mode;
        this.density = density;
        this.offsetState = offsetState;
    }

    // 0: store the measured height in dp; 1: build a magnifier modifier; otherwise: store a size in pixels
    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                int heightPx = Bridges.intSizeHeight(value);
                float estimatedHeight = Bridges.toDp(this.density, heightPx);
                // Zero or negative heights are ignored, and an equal value is not written again,
                // which spares readers a recomposition. For example, 630 px at density 3 gives 210
                // dp.
                if (Float.compare(estimatedHeight, (float) 0) > 0 && Float.compare(((Dp) this.offsetState.getValue()).getValue(), estimatedHeight) != 0) {
                    this.offsetState.setValue(Bridges.dp(estimatedHeight));
                }
                return Unit.INSTANCE;
        }
        // Any mode other than 0 returns without touching the state.
        return Unit.INSTANCE;
    }
}
