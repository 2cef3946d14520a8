/*
 * Builds composable content for a BackgroundFragment screen on two levels chosen by kind. Kind 0
 * opens a MaterialTheme whose content is a remembered kind 1 instance for the same fragment. Kind
 * 1 passes the fragment's binding, its colors and a remembered back action, a ScreenStateLambda of
 * kind 2, to j1_2.a. Both levels skip their body when the composer allows skipping.
 */
package app.ui.compose;

import core.BackgroundBinding;

import com.google.android.gms.internal.measurement.j1_2;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeColors;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final BackgroundFragment owner;

    public ScreenContentLambda(BackgroundFragment backgroundFragment, int i) {
        this.kind = i;
        this.owner = backgroundFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits of the changed mask equal 2 only when the caller reports no
                // change. For example, changed 2 lets the composer skip, while changed 3 or 0
                // forces execution; the low bit is passed as the second flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1405935324, true, new ScreenContentLambda(this.owner, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer innerComposer = (Composer) obj;
                int innerChanged = ((Integer) obj2).intValue();
                if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                    BackgroundFragment backgroundFragment = this.owner;
                    BackgroundBinding backgroundBinding = backgroundFragment.binding;
                    // The binding must be set while this composes; a null binding throws
                    // NullPointerException here.
                    Intrinsics.checkNotNull(backgroundBinding);
                    ThemeColors colors = backgroundFragment.getColors();
                    boolean ownerChanged = innerComposer.changedInstance(backgroundFragment);
                    Object backAction = innerComposer.rememberedValue();
                    // The back action is rebuilt only when the fragment instance changes or
                    // nothing is remembered yet (the Empty sentinel), so later recompositions pass
                    // the same callback object.
                    if (ownerChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = new ScreenStateLambda(backgroundFragment, 2);
                        innerComposer.updateRememberedValue(backAction);
                    }
                    j1_2.a(backgroundBinding, (Function0) backAction, null, colors, innerComposer, 0);
                } else {
                    innerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
