package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ComposeHelpers.themeAttrIcon with the stored arguments. Modes 0 and 1 make the same
 * call.
 */
public final class IconTintLambda implements Function2 {
    public final int attrId;
    public final long color;
    public final int mode;
    public final int changedFlags;

    public IconTintLambda(int attrId, int changedFlags, int mode, long color) {
        this.mode = mode;
        this.attrId = attrId;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                j0.r_2 $composer = (j0.r_2) p0;
                ((Integer) p1).getClass();
                // Bit 0 is always set on the flags passed on, whatever changedFlags held.
                ComposeHelpers.themeAttrIcon(attrId, color, $composer, j0.b.z(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                j0.r_2 $composer = (j0.r_2) p0;
                ((Integer) p1).getClass();
                ComposeHelpers.themeAttrIcon(attrId, color, $composer, j0.b.z(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
