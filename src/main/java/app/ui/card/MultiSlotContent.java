package app.ui.card;

import g0.I1_2;
import g0.d2_2;
import g0.y0_2;
import tasks.TaskInfo;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;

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
                DialogsKt.ExploreDialog(this.flag, (ThemeColors) this.first, (TaskInfo) this.second, this.callback, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.SimpleDialog(this.flag, (String) this.third, (ThemeColors) this.first, (TaskInfo) this.second, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.RatingDialog(this.flag, (ThemeColors) this.first, (TaskInfo) this.second, (Function1) this.third, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 3 passes a fixed changed value with the force bit 1 and index as defaults,
                // unlike the other kinds that OR 1 into index.
                y0_2.h(this.callback, (H0.f_2) this.first, (String) this.second, (Modifier) this.third, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                d2_2.l(this.flag, (RoundedCornerShape) this.first, this.callback, (I1_2) this.second, (ComposableLambdaImpl) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The changed argument is not stored; only defaults is kept, in index.
     */
    public MultiSlotContent(Function0 onClick, H0.f_2 icon, String description, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 3;
        this.callback = onClick;
        this.first = icon;
        this.second = description;
        this.third = modifier;
        this.flag = enabled;
        this.index = defaults;
    }

    /**
     * Parameter order differs from the other constructors; onConfirm goes into third and is cast
     * back to a callback for ExploreDialog.
     */
    public MultiSlotContent(int changed, ThemeColors themeColors, TaskInfo taskInfo, Function0 onDismiss, Function0 onConfirm, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.third = onConfirm;
        this.index = changed;
    }

    /**
     * onRate is stored in third and cast back to Function1 for RatingDialog.
     */
    public MultiSlotContent(boolean flag, ThemeColors themeColors, TaskInfo taskInfo, Function1 onRate, Function0 onDismiss, int changed) {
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
    public MultiSlotContent(boolean flag, String text, ThemeColors themeColors, TaskInfo taskInfo, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.third = text;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.index = changed;
    }

    /**
     * Kind 4 is the default branch, so any kind outside 0 to 3 also goes there.
     */
    public MultiSlotContent(boolean flag, RoundedCornerShape shape, Function0 onClick, I1_2 colors, ComposableLambdaImpl content, int changed) {
        this.kind = 4;
        this.flag = flag;
        this.first = shape;
        this.callback = onClick;
        this.second = colors;
        this.third = content;
        this.index = changed;
    }
}
