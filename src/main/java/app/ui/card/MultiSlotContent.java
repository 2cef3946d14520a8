/*
 * Captures the arguments of a SimpleDialog call so the dialog can be composed again later with the
 * same values. When invoked with a composer, it replays that call with the stored values.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSlotContent implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Object third;
    public final int index;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored changed flags have their low bit set and pass through
                // updateChangedFlags before reaching SimpleDialog.
                DialogsKt.SimpleDialog(this.flag, (String) this.third, (ThemeColors) this.first, (HazeState) this.second, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * kind is always 1, so invoke always takes case 1. The generic fields hold text in third,
     * ThemeColors in first and the HazeState in second; invoke casts each back in that order.
     */
    public MultiSlotContent(boolean flag, String text, ThemeColors themeColors, HazeState taskInfo, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.third = text;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.index = changed;
    }

}
