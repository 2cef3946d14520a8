/*
 * Calls themeAttrIcon again with the stored attrId and color, passing the original flags with bit
 * 0 set through updateChangedFlags. Mode 0 comes from the early return when no icon resource was
 * found and mode 1 from the normal end, but both run the same call.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                ComposeHelpers.themeAttrIcon(attrId, color, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                ComposeHelpers.themeAttrIcon(attrId, color, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
