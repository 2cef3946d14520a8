/*
 * Invoked with a view, shows or hides the settings screen's scroll frame and ad view, then calls
 * o1_2.e on the thread list and compose bar found under the view's root. It keeps repeating that
 * call through a LayoutChangeListener of kind 0 attached to the root and both views. The listener
 * is stored as a tag on the view so that a later invocation can remove it before attaching a
 * replacement.
 */
package app.settings;

import com.jalrifen.formessenger.messages.R;
import app.ui.binding.SettingsScreenBinding;

import android.view.View;

import com.google.android.gms.internal.measurement.o1_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.compose.Bridges;

public final class LayoutBinder implements Function1 {

    public final boolean visible;
    public final SettingsScreenBinding binding;
    public final Density density;
    public final MutableState visibleState;
    public final float margin;
    public final boolean sticky;
    public final MutableIntState animation;

    public LayoutBinder(boolean visible, SettingsScreenBinding binding, Density density, MutableState visibleState, float margin, boolean sticky, MutableIntState animation) {
        this.visible = visible;
        this.binding = binding;
        this.density = density;
        this.visibleState = visibleState;
        this.margin = margin;
        this.sticky = sticky;
        this.animation = animation;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        // Both the constructor flag and the shared state must be true; if either is false, both
        // views get GONE (8), otherwise VISIBLE (0).
        boolean shown = visible && ((Boolean) visibleState.getValue()).booleanValue();
        SettingsScreenBinding screenBinding = binding;
        screenBinding.scrollFrame.setVisibility(shown ? 0 : 8);
        screenBinding.adsView.setVisibility(shown ? 0 : 8);
        Density densityScope = density;
        // The margin goes through Bridges.toPx with the density and is truncated to an int, so
        // 12.7 would become 12.
        int applyDp = (int) Bridges.toPx(densityScope, margin);
        View whiteFloor = view.getRootView();
        // Either lookup may give null; the add and remove calls below skip null views, while
        // o1_2.e receives them as found.
        View threadList = whiteFloor != null ? whiteFloor.findViewById(R.id.threadList) : null;
        View composeBar = whiteFloor != null ? whiteFloor.findViewById(R.id.composeBar) : null;

        boolean needsSticky = sticky;
        MutableIntState animationListener = animation;

        // Applied once now, because the listener added below only runs on the next layout change.
        o1_2.e(densityScope, threadList, composeBar, applyDp, screenBinding, needsSticky, animationListener);

        // Drop the listener installed by a previous call before adding a fresh one
        Object existing = view.getTag(R.id.compose_layout_listener);
        View.OnLayoutChangeListener previousListener = existing instanceof View.OnLayoutChangeListener ? (View.OnLayoutChangeListener) existing : null;
        if (previousListener != null) {
            if (whiteFloor != null) whiteFloor.removeOnLayoutChangeListener(previousListener);
            if (threadList != null) threadList.removeOnLayoutChangeListener(previousListener);
            if (composeBar != null) composeBar.removeOnLayoutChangeListener(previousListener);
        }

        // Captures the same arguments as the direct call above, so each later layout pass repeats
        // that call with these values.
        LayoutChangeListener listener = new LayoutChangeListener(
                densityScope,
                threadList,
                composeBar,
                applyDp,
                screenBinding,
                needsSticky,
                animationListener,
                0
        );
        view.setTag(R.id.compose_layout_listener, listener);
        if (whiteFloor != null) whiteFloor.addOnLayoutChangeListener(listener);
        if (threadList != null) threadList.addOnLayoutChangeListener(listener);
        if (composeBar != null) composeBar.addOnLayoutChangeListener(listener);
        return Unit.INSTANCE;
    }
}
