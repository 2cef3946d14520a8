/*
 * Function2 that reruns IconComposables.drawIcon for a fixed icon and is the restart callback
 * drawIcon registers.
 */
package app.compose;

import android.graphics.drawable.Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconLambda implements Function2 {
    public final Icon icon;
    /**
     * drawIcon passes 0 on its normal path and 1 on its null-drawable path, but both switch cases
     * make the same drawIcon call on owner.
     */
    public final int kind;
    public final IconComposables owner;

    /**
     * The flags argument is not stored, and g always recomputes flags through RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public IconLambda(IconComposables iconComposables, Icon icon, int flags, int kind) {
        this.kind = kind;
        this.owner = iconComposables;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    this.owner.drawIcon(this.icon, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    this.owner.drawIcon(this.icon, composer3, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
