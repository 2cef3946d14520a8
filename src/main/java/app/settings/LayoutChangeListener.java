/*
 * Reapplies a bottom layout each time a watched view lays out, using values captured when the
 * listener was built; the bounds passed to onLayoutChange are ignored. Kind 0 hands a
 * SettingsScreenBinding to o1_2.e, as LayoutBinder does, and any other kind hands a
 * ChatScreenBinding to ScreenLayout.applyBottomPadding.
 */
package app.settings;

import app.ui.binding.SettingsScreenBinding;
import app.ui.binding.ChatScreenBinding;

import android.view.View;

import app.store.ScreenLayout;

import com.google.android.gms.internal.measurement.o1_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Density density;
    public final View firstView;
    public final View secondView;
    public final int offset;
    /**
     * Cast in onLayoutChange according to kind, so kind 0 needs a SettingsScreenBinding and any
     * other kind a ChatScreenBinding, or the cast throws ClassCastException.
     */
    public final Object target;
    public final boolean sticky;
    public final MutableIntState animation;

    /**
     * The parameters land in differently named fields: commit becomes sticky and log becomes
     * animation.
     */
    public LayoutChangeListener(Density density, View threadList, View composeBar, int applyDp, Object holder, boolean commit, MutableIntState log, int kind) {
        this.kind = kind;
        this.density = density;
        this.firstView = threadList;
        this.secondView = composeBar;
        this.offset = applyDp;
        this.target = holder;
        this.sticky = commit;
        this.animation = log;
    }

    @Override
    public final void onLayoutChange(View view, int l2, int t, int r, int b, int ol, int ot, int or, int ob) {
        switch (this.kind) {
            case 0:
                o1_2.e(
                        this.density,
                        this.firstView,
                        this.secondView,
                        this.offset,
                        (SettingsScreenBinding) this.target,
                        this.sticky,
                        this.animation
                );
                return;
            default:
                ScreenLayout.applyBottomPadding(
                        this.density,
                        this.firstView,
                        this.secondView,
                        this.offset,
                        (ChatScreenBinding) this.target,
                        this.sticky,
                        this.animation
                );
                return;
        }
    }
}
