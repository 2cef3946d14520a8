/*
 * Lazy suppliers and actions for the sticker detail activity, with the constructor's int choosing
 * one of six behaviours. Ids 0 and 3 return click streams for the footer and the container. Id 1
 * triggers back navigation. Id 2 starts a native ad request whose result goes to NativeAdListener.
 * Id 4 resolves StickerDetailViewModel from the activity's store. Every other id returns an
 * unstarted progress animator on dividerThree.
 */
package ui.stickerdetail;

import ads.ConsentManager;

import kotlin.jvm.internal.Reflection;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelStore;

import app.ads.model.AdRequestConfig;
import app.ui.ViewModelFactory;
import app.ui.binding.SettingsBinding;

import extensions.ViewClicks;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.Unit;

import functional.IdentityFunction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class StickerDetailProvider implements Function0 {
    public final int $r8$classId;
    public final DetailStickerActivitySea activity;

    public StickerDetailProvider(DetailStickerActivitySea detailStickerActivitySea, int i10) {
        this.$r8$classId = i10;
        this.activity = detailStickerActivitySea;
    }

    @Override
    public final Object invoke() {
        int i10;
        // Unit is what the action cases 1 and 2 return.
        Unit clicks = Unit.INSTANCE;
        IdentityFunction identityFunction = IdentityFunction.INSTANCE;
        DetailStickerActivitySea detailStickerActivitySea = this.activity;
        switch (this.$r8$classId) {
            case 0:
                DetailStickerBinding settingsBinding = detailStickerActivitySea.mBinding;
                if (settingsBinding != null) {
                    // Each call builds a new observable over the footer's clicks, mapped through
                    // IdentityFunction.INSTANCE.
                    return new ObservableMap(ViewClicks.clicks(settingsBinding.sectionFooter), identityFunction);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 1:
                i10 = DetailStickerActivitySea.DEFAULT_INDEX;
                // Going through the back dispatcher lets registered back callbacks run before the
                // default back behaviour.
                detailStickerActivitySea.getOnBackPressedDispatcher().onBackPressed();
                return clicks;
            case 2:
                i10 = DetailStickerActivitySea.DEFAULT_INDEX;
                String string = detailStickerActivitySea.getString(R.string.banner_detail_sticker);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Sets the in-flight flag before the request is sent. NativeAdListener with id 0
                // clears it again on both load and failure.
                detailStickerActivitySea.nativeAdRequested = true;
                new AdRequestConfig().build();
                // The request carries the string resource, the placement name "detail_sticker" and
                // the large native layout, and results are delivered to a NativeAdListener with id
                // 0.
                ConsentManager.getInstance().loadNativeAd(detailStickerActivitySea, string, "detail_sticker", R.layout.admob_ads_native_large_detail_sea, new NativeAdListener(detailStickerActivitySea, 0));
                return clicks;
            case 3:
                DetailStickerBinding settingsBinding2 = detailStickerActivitySea.mBinding;
                if (settingsBinding2 != null) {
                    return new ObservableMap(ViewClicks.clicks(settingsBinding2.sectionContainer), identityFunction);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 4:
                // The injected factory must be set. If it is unset, the lookup throws instead of
                // creating the view model some other way.
                ViewModelFactory viewModelFactory = detailStickerActivitySea.bindingHelper;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = detailStickerActivitySea.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = detailStickerActivitySea.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // ViewModelProvider returns the instance already held in the activity's
                // ViewModelStore if there is one, so repeated calls share a single
                // StickerDetailViewModel.
                ViewModelProvider viewModelLoader = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(StickerDetailViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (StickerDetailViewModel) viewModelLoader.get(modelClass);
            default:
                DetailStickerBinding settingsBinding3 = detailStickerActivitySea.mBinding;
                if (settingsBinding3 != null) {
                    // The animator is returned unstarted, with both end values 0.
                    return ObjectAnimator.ofInt(settingsBinding3.dividerThree, "progress", 0, 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
