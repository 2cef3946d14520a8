/*
 * Backs four Function0 callbacks for a BubbleChatSettingsFragment, chosen by kind. Kind 0 sends a
 * back press through the host activity's OnBackPressedDispatcher, kind 1 hides the gradient
 * picker, kind 2 clears pendingTextColor, and any other kind returns the style adapter's current
 * selection. BubbleStyleLambda remembers kinds 0, 1 and 2 and hands them to the settings content.
 */
package app.melrodex;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import bubblestyle.BubbleStyleAdapter;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;

public final class BubbleCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleCallback(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = null;
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                Activity activity = this.owner.getActivity();
                // A host that is not a ComponentActivity, or no activity at all, makes this branch
                // a no-op that still returns Unit.
                if (activity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity;
                }
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            case 1:
                this.owner.gradientPickerVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.owner.pendingTextColor.setValue(null);
                return Unit.INSTANCE;
            default:
                // Unlike the other kinds, this branch returns a value, the adapter's selection,
                // and it throws if bubbleStyleAdapter was never set.
                BubbleStyleAdapter bubbleStyleAdapter = this.owner.bubbleStyleAdapter;
                if (bubbleStyleAdapter != null) {
                    return bubbleStyleAdapter.selection;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bubbleStyleAdapter");
                throw null;
        }
    }
}
