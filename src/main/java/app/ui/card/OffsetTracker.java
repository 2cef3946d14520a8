package app.ui.card;


/**
 * Size callback whose mode selects what it records into the shared state.
 */
public final class OffsetTracker implements xc.k_2 {
    public final int mode;
    public final q1.c_2 density;
    public final j0.Y_2 offsetState;

    public OffsetTracker(q1.c_2 density, j0.Y_2 offsetState, int mode) {
        this.mode = mode;
        this.density = density;
        this.offsetState = offsetState;
    }

    // 0: store the measured height in dp; 1: build a magnifier modifier; otherwise: store a size in pixels
    @Override
    public final Object b(Object value) {
        switch (this.mode) {
            case 0:
                // The low 32 bits of the packed size hold the height in pixels.
                int heightPx = (int) (((q1.l_2) value).a & 0xFFFFFFFFL);
                float estimatedHeight = this.density.q0(heightPx);
                // Zero heights are ignored and equal values are not written, so the state does not
                // recompose the card over and over.
                if (Float.compare(estimatedHeight, (float) 0) > 0 && !q1.f_2.b(((q1.f_2) this.offsetState.getValue()).y, estimatedHeight)) {
                    this.offsetState.setValue(new q1.f_2(estimatedHeight));
                }
                return kc.q_2.a;
        }
        return kc.q_2.a;
    }
}
