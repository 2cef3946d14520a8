package app.ui.card;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import app.compose.Bridges;

/**
 * Size callback whose mode selects what it records into the shared state.
 */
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
                // The low 32 bits of the packed size hold the height in pixels.
                int heightPx = (int) (((q1.l_2) value).a & 0xFFFFFFFFL);
                float estimatedHeight = Bridges.toDp(this.density, heightPx);
                // Zero heights are ignored and equal values are not written, so the state does not
                // recompose the card over and over.
                if (Float.compare(estimatedHeight, (float) 0) > 0 && Float.compare(((Dp) this.offsetState.getValue()).getValue(), estimatedHeight) != 0) {
                    this.offsetState.setValue(Bridges.dp(estimatedHeight));
                }
                return Unit.INSTANCE;

            case 1:
                Function0 getOffset = (Function0) value;
                Object modifier = Modifier.Companion;
                F.x_2 center = new F.x_2(getOffset, 6);
                OffsetTracker sizeCallback = new OffsetTracker(this.density, this.offsetState, 2);
                if (!D.a0_2.a()) {
                    // Both the throw and the API 28 style choice depend on D.a0_2.a(); a second
                    // check after the throw cannot fail.
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                } else {
                    D.n0_2 style = Build.VERSION.SDK_INT == 28 ? D.n0_2.b : D.n0_2.c;
                    return D.a0_2.a() ? new MagnifierElement(center, sizeCallback, style) : modifier;
                }

            default:
                q1.h_2 size = (q1.h_2) value;
                float width = q1.h_2.b(size.a);
                Density currentDensity = this.density;
                // Width goes in the high 32 bits and height in the low 32, matching how mode 0
                // reads the height.
                long packed = (long) Bridges.roundToPx(currentDensity, width) << 32 | Bridges.roundToPx(currentDensity, q1.h_2.a(size.a)) & 0xffffffffL;
                q1.l_2 pixelSize = new q1.l_2(packed);
                this.offsetState.setValue(pixelSize);
                return Unit.INSTANCE;
        }
    }
}
