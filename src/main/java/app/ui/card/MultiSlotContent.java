package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition lambda for five composables; kind, set by the constructor, decides which
 * one runs and how the untyped slots first, second and third are cast.
 */
public final class MultiSlotContent implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Object third;
    /**
     * Holds the changed mask for most kinds but the defaults mask for kind 3.
     */
    public final int index;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.ExploreDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, this.callback, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.SimpleDialog(this.flag, (String) this.third, (ThemeColors) this.first, (HazeState) this.second, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.RatingDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, (Function1) this.third, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * Parameter order differs from the other constructors; onConfirm goes into third and is cast
     * back to a callback for ExploreDialog.
     */
    public MultiSlotContent(int changed, ThemeColors themeColors, HazeState taskInfo, Function0 onDismiss, Function0 onConfirm, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.third = onConfirm;
        this.index = changed;
    }

    /**
     * onRate is stored in third and cast back to xc.k_2 for RatingDialog.
     */
    public MultiSlotContent(boolean flag, ThemeColors themeColors, HazeState taskInfo, Function1 onRate, Function0 onDismiss, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.first = themeColors;
        this.second = taskInfo;
        this.third = onRate;
        this.callback = onDismiss;
        this.index = changed;
    }

    /**
     * Text is stored in third, the slot SimpleDialog reads as its String.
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
