package app.melrodex;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import bubblestyle.BubbleStyleAdapter;

import f.D_2;

import kc.q_2;

/**
 * No-argument callbacks chosen by kind: back, hide the gradient picker, clear the pending text
 * color, or read the style selection.
 */
public final class BubbleCallback implements xc.a_2 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleCallback(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object a() {
        ComponentActivity componentActivity = null;
        switch (this.kind) {
            case 0:
                q_2 unit = q_2.a;
                Activity activity = this.owner.h();
                // Back is only dispatched when the host is a ComponentActivity; otherwise the call
                // does nothing.
                if (activity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity;
                }
                if (componentActivity != null) {
                    D_2 onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.c();
                    }
                }
                return unit;
            case 1:
                this.owner.gradientPickerVisible.setValue(Boolean.FALSE);
                return q_2.a;
            case 2:
                this.owner.pendingTextColor.setValue(null);
                return q_2.a;
            default:
                BubbleStyleAdapter bubbleStyleAdapter = this.owner.bubbleStyleAdapter;
                if (bubbleStyleAdapter != null) {
                    return bubbleStyleAdapter.selection;
                }
                // Reading the selection before the adapter is set fails instead of returning null.
                yc.k_2.M("bubbleStyleAdapter");
                throw null;
        }
    }
}
