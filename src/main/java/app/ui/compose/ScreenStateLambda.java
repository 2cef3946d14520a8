/*
 * Supplies a BackgroundFragment screen with state and a back action chosen by kind: kind 0 returns
 * the adapter's itemsState, kind 1 its selectedState, and any other kind presses back on the host
 * activity and returns Unit.
 */
package app.ui.compose;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedDispatcher;

public final class ScreenStateLambda implements Function0 {
    public final int kind;
    public final BackgroundFragment owner;

    public ScreenStateLambda(BackgroundFragment backgroundFragment, int i) {
        this.kind = i;
        this.owner = backgroundFragment;
    }

    @Override // Function0
    public final Object invoke() {
        ComponentActivity componentActivity;
        switch (this.kind) {
            case 0:
                return this.owner.getBackgroundAdapter().itemsState;
            case 1:
                return this.owner.getBackgroundAdapter().selectedState;
            default:
                // Back is dispatched only when the host is a ComponentActivity with a dispatcher;
                // a null host, which fails the instanceof check, or any other activity type makes
                // this a no-op.
                Activity activity = this.owner.getHostActivity();
                if (activity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity;
                } else {
                    componentActivity = null;
                }
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
