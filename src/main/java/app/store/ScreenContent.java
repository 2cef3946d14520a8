package app.store;

import app.ui.binding.ChatScreenBinding;

import composable.ComposableLambdas;

import kotlin.Unit;

import functions.ComposableFunction2;

import kotlin.jvm.internal.Intrinsics;

import material.Scaffold;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements ComposableFunction2 {
    public final int kind;
    public final StoreHomeFragment screen;

    public ScreenContent(StoreHomeFragment storeHomeFragment, int kind) {
        this.kind = kind;
        this.screen = storeHomeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 builds the scaffold and nests a kind 1 instance as its content; any other kind
        // draws the screen body.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips the body when the composer reports nothing changed and allows skipping, as
                // tested with the low two change bits.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Scaffold.b(null, null, null, ComposableLambdas.create(1318971329, new ScreenContent(this.screen, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    StoreHomeFragment storeHomeFragment = this.screen;
                    ChatScreenBinding chatScreenBinding = storeHomeFragment.binding;
                    // The binding must still be set while composing; a null binding fails here.
                    Intrinsics.checkNotNull(chatScreenBinding);
                    ScreenLayout.ScreenBody(chatScreenBinding, storeHomeFragment.getColors(), composer2, 0);
                } else {
                    composer2.U();
                }
                return Unit.a;
            }
        }
    }
}
