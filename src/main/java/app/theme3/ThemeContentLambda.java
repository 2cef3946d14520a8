/*
 * Supplies the composable content for the theme settings screen and picks its behavior by kind.
 * Kind 0 wraps a remembered kind-1 instance of the same class in MaterialTheme. Any other kind
 * draws ThemeSettingsContent with the fragment's colors and two callbacks kept in composer slots.
 */
package app.theme3;

import app.dispatch2.ViewActionHandler;

import app.compose.ScreenContentsKt;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme3.StateLambda;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeContentLambda implements Function2 {
    public final ThemeSettingsFragment fragment;
    public final int kind;

    public ThemeContentLambda(ThemeSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Wraps the settings content (kind 1) in the themed container
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body runs unless the low two bits of changed equal 2. With changed = 2 the
                // first argument is false and the force bit is 0, so the composer may skip, and
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(804419368, true, new ThemeContentLambda(this.fragment, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 1 and for every value other than 0.
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeSettingsFragment fragment = this.fragment;
                    ThemeColors colors = fragment.colors;
                    // A null colors field aborts with an uninitialized-property exception, and the
                    // throw null after it is never reached.
                    if (colors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    // Callbacks are remembered and only rebuilt when the fragment changes
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    // Remembered values are read by position, so the action callback slot must
                    // stay before the state callback slot. Swapping them, or adding a read in
                    // between, would hand each callback the other's cached object.
                    Object actionCallback = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The handler is rebuilt on the first composition, when the slot is still
                    // empty, or when a different fragment instance is passed; otherwise the cached
                    // one is reused.
                    if (fragmentChanged || actionCallback == empty) {
                        actionCallback = new ViewActionHandler(fragment, 24);
                        composer.updateRememberedValue(actionCallback);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) actionCallback;
                    boolean fragmentChangedAgain = composer.changedInstance(fragment);
                    Object stateCallback = composer.rememberedValue();
                    if (fragmentChangedAgain || stateCallback == empty) {
                        stateCallback = new StateLambda(fragment, 23);
                        composer.updateRememberedValue(stateCallback);
                    }
                    ScreenContentsKt.ThemeSettingsContent(function1, (kotlin.jvm.functions.Function0) stateCallback, null, colors, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
