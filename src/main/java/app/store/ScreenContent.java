/*
 * Compose content for the store screen, chosen by kind. Kind 0 wraps a MaterialTheme around a
 * remembered lambda, which is a second ScreenContent of kind 1. Kind 1 draws
 * ScreenLayout.ScreenBody from the fragment's view binding and colors. Both kinds skip their body
 * and jump to the group end when the composer reports there is nothing to redo.
 */
package app.store;

import app.ui.binding.ChatScreenBinding;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final StoreHomeFragment screen;

    public ScreenContent(StoreHomeFragment storeHomeFragment, int kind) {
        this.kind = kind;
        this.screen = storeHomeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is tested here, so kind 1 and any other value take the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1318971329, true, new ScreenContent(this.screen, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    StoreHomeFragment storeHomeFragment = this.screen;
                    ChatScreenBinding chatScreenBinding = storeHomeFragment.binding;
                    // Throws if the fragment's binding is null, so this content must only compose
                    // while the fragment's view binding is set.
                    Intrinsics.checkNotNull(chatScreenBinding);
                    ScreenLayout.ScreenBody(chatScreenBinding, storeHomeFragment.getColors(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
