/*
 * Loads the two halves of a theme's thumbnail into the detail activity's two preview images, but
 * only after the target view has been laid out, so each request can be sized to that view's real
 * width and height. The kind chosen at construction decides which half of the thumbnail URL is
 * loaded and which image receives it.
 */
package torbezo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import app.ui.binding.OnboardingBinding;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeImageLoader implements View.OnLayoutChangeListener {

    public final TorbeZoActivitySea activity;

    /**
     * Kind 0 loads the second part of the URL into imageTwo, and any other value loads the first
     * part into imageOne.
     */
    public final int kind;

    public ThemeImageLoader(TorbeZoActivitySea torbeZoActivitySea, int i) {
        this.kind = i;
        this.activity = torbeZoActivitySea;
    }

    @Override 
    public final void onLayoutChange(View view, int i, int i_2, int i_3, int i_4, int i_5, int i_6, int i_7, int i_8) {
        TorbeZoActivitySea torbeZoActivitySea = this.activity;
        switch (kind) {
            case 0:
                // The listener removes itself before loading, so a later layout pass starts no
                // second request and each registration loads at most once.
                view.removeOnLayoutChangeListener(this);
                RequestManager requests = (RequestManager) Glide.with(torbeZoActivitySea);
                int defaultIndex = TorbeZoActivitySea.DEFAULT_INDEX;
                // The view's size is only known after layout, which is why override reads it here;
                // centerCrop then fills that exact box.
                RequestBuilder request = requests.load(torbeZoActivitySea.extractSecondPart(torbeZoActivitySea.getViewModel().model.getUrlThumbPhoto())).centerCrop().override(view.getWidth(), view.getHeight());
                OnboardingBinding onboardingBinding = torbeZoActivitySea.mBinding;
                if (onboardingBinding != null) {
                    request.into(onboardingBinding.imageTwo);
                    return;
                } else {
                    // A binding that has not been set yet raises Kotlin's uninitialized-property
                    // exception naming mBinding, and the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                // Same steps as kind 0, but with the first part of the URL and imageOne as the
                // target.
                view.removeOnLayoutChangeListener(this);
                RequestManager requests2 = (RequestManager) Glide.with(torbeZoActivitySea);
                int defaultIndex2 = TorbeZoActivitySea.DEFAULT_INDEX;
                RequestBuilder request2 = requests2.load(torbeZoActivitySea.extractFirstPart(torbeZoActivitySea.getViewModel().model.getUrlThumbPhoto())).centerCrop().override(view.getWidth(), view.getHeight());
                OnboardingBinding onboardingBinding2 = torbeZoActivitySea.mBinding;
                if (onboardingBinding2 != null) {
                    request2.into(onboardingBinding2.imageOne);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
