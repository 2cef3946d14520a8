package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;

/**
 * Shared recomposition lambda for five composables; kind, set by the constructor, decides which
 * one runs and how the untyped slots first, second and third are cast.
 */
public final class MultiSlotContent implements xc.n_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final xc.a_2 callback;
    public final Object third;
    /**
     * Holds the changed mask for most kinds but the defaults mask for kind 3.
     */
    public final int index;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                j0.r_2 composer = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.ExploreDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, this.callback, (xc.a_2) this.third, composer, j0.b.z(this.index | 1));
                return kc.q_2.a;
            }
            case 1: {
                j0.r_2 composer2 = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.SimpleDialog(this.flag, (String) this.third, (ThemeColors) this.first, (HazeState) this.second, this.callback, composer2, j0.b.z(this.index | 1));
                return kc.q_2.a;
            }
            case 2: {
                j0.r_2 composer3 = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.RatingDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, (xc.k_2) this.third, this.callback, composer3, j0.b.z(this.index | 1));
                return kc.q_2.a;
            }
        }
        return kc.q_2.a;
    }


    /**
     * Parameter order differs from the other constructors; onConfirm goes into third and is cast
     * back to a callback for ExploreDialog.
     */
    public MultiSlotContent(int changed, ThemeColors themeColors, HazeState taskInfo, xc.a_2 onDismiss, xc.a_2 onConfirm, boolean flag) {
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
    public MultiSlotContent(boolean flag, ThemeColors themeColors, HazeState taskInfo, xc.k_2 onRate, xc.a_2 onDismiss, int changed) {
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
    public MultiSlotContent(boolean flag, String text, ThemeColors themeColors, HazeState taskInfo, xc.a_2 onDismiss, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.third = text;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.index = changed;
    }

}
