/*
 * Function0 suppliers bound to a GalleryActivitySea and chosen by mode. Mode 0 reads the "partId"
 * long from the launching intent, mode 1 fetches GalleryViewModel through a ViewModelProvider
 * built from the activity's store and injected factory, and any other mode triggers the activity's
 * back dispatcher. The activity is read at call time, so for mode 1 its viewModelFactory must be
 * set before invoke.
 */
package app.media;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.ViewModelFactory;

import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;
import app.gallery.GalleryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class GalleryLazySupplier implements Function0 {
    public final int mode;
    public final GalleryActivitySea activity;

    public GalleryLazySupplier(GalleryActivitySea activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GalleryActivitySea activity = this.activity;
        switch (this.mode) {
            case 0: {
                int stability = GalleryActivitySea.STABILITY;
                // Returns 0L when the intent has no partId extra.
                return activity.getIntent().getLongExtra("partId", 0L);
            }
            case 1: {
                ViewModelFactory factory = activity.viewModelFactory;
                // An unset lateinit factory throws UninitializedPropertyAccessException.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                CreationExtras defaultExtras = CreationExtras.Empty.INSTANCE;
                Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
                // Because the provider uses the activity's ViewModelStore, repeated calls return
                // the stored GalleryViewModel instead of creating a new one.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(GalleryViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (GalleryViewModel) provider.get(modelClass);
            }
            default: {
                int stability = GalleryActivitySea.STABILITY;
                activity.getOnBackPressedDispatcher().onBackPressed();
                // Returns Unit so it fits the Function0 back handler GalleryScreen receives.
                return Unit.INSTANCE;
            }
        }
    }
}
