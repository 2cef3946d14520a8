/*
 * Keeps a boolean state in step with whether either of two views is visible, rechecking on every
 * layout change of the view it is attached to. The kind picks the holder type and the pair of
 * views. Kind 0 reads the settings screen's scroll frame and ad view, the same pair LayoutBinder
 * shows or hides. Kind 1 reads two views from an i1_2 holder, and any other kind reads sectionAds
 * and dividerSix from a SettingsBinding.
 */
package app.settings;

import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsScreenBinding;

import android.view.View;

import androidx.appcompat.widget.i1_2;

import com.control.libads.ads.nativeAds.NativeAdsView;

import androidx.compose.runtime.MutableState;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final MutableState visibleState;
    public final Object holder;

    public VisibilityLayoutListener(Object holder, MutableState visibleState, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.visibleState = visibleState;
    }

    @Override
    public final void onLayoutChange(View view, int l2, int t, int r, int b, int ol, int ot, int or, int ob) {
        switch (this.kind) {
            case 0: {
                SettingsScreenBinding screenBinding = (SettingsScreenBinding) this.holder;
                // Visibility 0 is VISIBLE, so INVISIBLE and GONE both count as hidden, and one
                // visible view is enough for true.
                boolean visible = screenBinding.scrollFrame.getVisibility() == 0 || screenBinding.adsView.getVisibility() == 0;
                MutableState state = this.visibleState;
                // Writing only on a change avoids setting the state to the value it already holds
                // on every layout pass.
                if (((Boolean) state.getValue()).booleanValue() != visible) {
                    state.setValue(visible);
                    return;
                }
                return;
            }
            case 1: {
                i1_2 holderBinding = (i1_2) this.holder;
                boolean visible = ((NativeAdsView) holderBinding.D).getVisibility() == 0 || ((View) holderBinding.A_3).getVisibility() == 0;
                MutableState state = this.visibleState;
                if (((Boolean) state.getValue()).booleanValue() != visible) {
                    state.setValue(visible);
                    return;
                }
                return;
            }
            default: {
                SettingsBinding settingsBinding = (SettingsBinding) this.holder;
                boolean visible = ((NativeAdsView) settingsBinding.sectionAds).getVisibility() == 0 || settingsBinding.dividerSix.getVisibility() == 0;
                MutableState state = this.visibleState;
                if (((Boolean) state.getValue()).booleanValue() != visible) {
                    state.setValue(visible);
                    return;
                }
                return;
            }
        }
    }
}
