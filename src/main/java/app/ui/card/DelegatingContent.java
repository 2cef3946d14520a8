/*
 * Function2 that redraws DialogsKt.ConfirmDialog from captured arguments. The only constructor
 * fixes mode at 0, so invoke always takes the dialog branch. Any other mode would just return
 * Unit.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DelegatingContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final String label;
    public final Object item;
    public final Object iconSource;
    public final ThemeColors payload;
    public final HazeState flags;
    public final Function0 onClick;
    public final int items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 draws anything; every other value falls through to the final Unit return.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The arguments are passed in a different order from the fields: item is the third
                // argument, and iconSource is the last function argument. The stored changed bits
                // are OR-ed with 1 and passed through updateChangedFlags before the call.
                DialogsKt.ConfirmDialog(this.enabled, this.label, (String) this.item, this.payload, this.flags, this.onClick, (Function0) this.iconSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.items | 1));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * changed is kept in items so that invoke can rebuild the flags on every call.
     */
    public DelegatingContent(boolean enabled, String label, String item, ThemeColors payload, HazeState flags, Function0 onClick, Function0 iconSource, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.label = label;
        this.item = item;
        this.payload = payload;
        this.flags = flags;
        this.onClick = onClick;
        this.iconSource = iconSource;
        this.items = changed;
    }
}
