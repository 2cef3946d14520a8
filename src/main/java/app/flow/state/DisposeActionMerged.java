// Library code (Compose animation, window insets, saveable-state, press interaction and configuration callbacks) merged into the app's DisposeAction.java, kept out of the build.
package app.flow.state;

import app.actions2.ScheduledGroupHeightListener;
import app.binding.ActivityMainBinding;
import app.dispatch2.LayoutHeightSync;
import app.ui.binding.ChatSettingsBinding;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import J.T_2;
import N.W_2;
import U0.J_2;
import U0.K_2;
import android.content.Context;
import android.view.View;
import com.control.libads.ads.bannerAds.BannerAdsView;
import java.util.WeakHashMap;

/** The kinds of DisposeAction that the minifier merged in from Compose, as they were. */
public final class DisposeActionMerged implements DisposableEffectResult {
    /**
     * Picks the branch of dispose; kind 6, like any value outside 0 to 5 and 7 to 9, matches no
     * case and makes dispose do nothing.
     */
    public final int kind;
    /**
     * first is the object the removal acts on and second is what is removed or needed for it; both
     * are cast per kind, so a pair that does not match the kind throws ClassCastException when
     * disposed.
     */
    public final Object first;
    public final Object second;

    public DisposeActionMerged(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                AnimationGroup group = (AnimationGroup) first;
                // Pairs with StateLambda kind 0, which put this same animation into
                // group.animations and set refreshPending; dispose touches only the collection and
                // leaves the flag as it is.
                group.animations.k((GroupedAnimation) second);
                return;

            case 1:
                ((TransitionNode) first).children.remove((TransitionNode) second);
                return;
            case 2:
                TransitionNode node = (TransitionNode) first;
                DeferredSlot slot = (DeferredSlot) second;
                // Reads the slot at dispose time, so it removes whichever animation the slot holds
                // then; an empty slot removes nothing.
                DeferredData data = (DeferredData) slot.data.getValue();
                if (data != null) {
                    node.animations.remove(data.animation);
                }
                return;
            case 3:
                TransitionNode node2 = (TransitionNode) first;
                NodeAnimation animation = (NodeAnimation) second;
                // Reverses StateLambda kind 2 by removing the very animation it added to
                // node2.animations.
                node2.animations.remove(animation);
                return;
            case 4:
                T_2 t_2 = (T_2) first;
                // Shared counter with StateLambda case 16; listeners are cleared only when the
                // last user leaves.
                int i = t_2.t - 1;
                // For example, after two views register the counter is 2; the first dispose brings
                // it to 1 and keeps the listeners, and the second brings it to 0 and runs the null
                // calls and listener removal on the view that disposer holds.
                t_2.t = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = X1.U_2.a;
                    View view = (View) second;
                    X1.K_2.m(view, null);
                    X1.j0_2.a(view, null);
                    // The listener object in u is the one StateLambda kind 16 attached on the
                    // first registration.
                    view.removeOnAttachStateChangeListener(t_2.u);
                    return;
                }
                return;
            case 5:
                W_2 w_2 = (W_2) first;
                // Pairs with StateLambda kind 20, which passed this same object to w_2.A.i when it
                // built this disposer.
                w_2.A.j(second);
                return;
            case 7:
                // Built by StateLambda's default branch, with first holding the press still in
                // progress, if any.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) first;
                PressInteraction.Press value = (PressInteraction.Press) state.getValue();
                // Cancels only an interaction that is still recorded, then clears it so a second
                // dispose is a no-op.
                if (value != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(value);
                    MutableInteractionSource source = (MutableInteractionSource) second;
                    // A null source still clears the state without emitting a cancel.
                    if (source != null) {
                        source.tryEmit(cancel);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            case 8:
                Context context = (Context) first;
                ((Context) context.getApplicationContext()).unregisterComponentCallbacks((J_2) second);
                return;
            case 9:
                Context context2 = (Context) first;
                ((Context) context2.getApplicationContext()).unregisterComponentCallbacks((K_2) second);
                return;
        }
    }
}
