/*
 * Undoes a layout-change listener registration when a Compose DisposableEffect leaves composition.
 * The kind chosen at construction decides how first and second are cast and which views lose the
 * listener. StateLambda kind 25 builds the kind 6 instance with the same listener it registered.
 */
package app.flow.state;

import app.actions2.ScheduledGroupHeightListener;
import app.binding.ActivityMainBinding;
import app.dispatch2.LayoutHeightSync;
import app.ui.binding.ChatSettingsBinding;
import androidx.compose.runtime.DisposableEffectResult;
import android.view.View;
import com.control.libads.ads.bannerAds.BannerAdsView;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        Object second = this.second;
        Object first = this.first;
        // Casts follow kind, so a mismatched kind and object pair throws ClassCastException on
        // dispose.
        switch (this.kind) {
            case 6:
                ActivityMainBinding binding = (ActivityMainBinding) first;

                BannerAdsView bannerAdsView = (BannerAdsView) binding.bannerAds;

                // Removal matches the registered listener, so second must be the exact listener
                // that was added.
                bannerAdsView.removeOnLayoutChangeListener((LayoutHeightSync) second);
                return;
            // Every kind other than 6 expects a ChatSettingsBinding and removes one shared
            // listener from four views: toolbar, content, root and footer.
            default:

                ChatSettingsBinding chatSettingsBinding = (ChatSettingsBinding) first;
                View toolbar = chatSettingsBinding.toolbar;
                ScheduledGroupHeightListener listener = (ScheduledGroupHeightListener) second;
                toolbar.removeOnLayoutChangeListener(listener);
                chatSettingsBinding.content.removeOnLayoutChangeListener(listener);
                chatSettingsBinding.root.removeOnLayoutChangeListener(listener);
                chatSettingsBinding.footer.removeOnLayoutChangeListener(listener);
                return;
        }
    }
}
