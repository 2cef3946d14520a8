/*
 * Supplies values computed on demand for the theme detail activity, chosen by kind. It can return
 * the view model from the activity's ViewModelStore, an animator on the loading bar's progress, a
 * back action, or click streams of the right and left columns mapped to Unit. Every branch except
 * the back action reads the injected factory or mBinding and throws Kotlin's
 * uninitialized-property exception if it is unset. That means invoke must only run after injection
 * and view binding.
 */
package torbezo;

import android.animation.ObjectAnimator;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import kotlin.jvm.internal.Reflection;

import app.ui.ViewModelFactory;

import app.ui.binding.OnboardingBinding;

import extensions.ViewClicks;

import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import mappers.ToUnit;

public final class TorbeZoSource implements Function0 {

    public final TorbeZoActivitySea activity;

    public final int kind;

    public TorbeZoSource(TorbeZoActivitySea torbeZoActivitySea, int i) {
        this.kind = i;
        this.activity = torbeZoActivitySea;
    }

    @Override
    public final Object invoke() {
        ToUnit toUnit = ToUnit.INSTANCE;
        TorbeZoActivitySea torbeZoActivitySea = this.activity;
        switch (this.kind) {
            case 0:
                // The factory is injected into detailPresenter. If it is still null, the error
                // names viewModelFactory.
                ViewModelFactory viewModelFactory = torbeZoActivitySea.detailPresenter;
                if (viewModelFactory != null) {
                    ViewModelStore viewModelStore = torbeZoActivitySea.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = torbeZoActivitySea.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                    Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                    // The lookup goes through the activity's store, so repeated calls return the
                    // same TorbeZoViewModel while the store lives.
                    ViewModelProvider lookup = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                    // The model class is looked up as a Kotlin class because the provider's get
                    // here takes a KClass.
                    KClass modelClass = Reflection.getOrCreateKotlinClass(TorbeZoViewModel.class);
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    return (TorbeZoViewModel) lookup.get(modelClass);
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 1:
                OnboardingBinding onboardingBinding = torbeZoActivitySea.mBinding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The returned animator targets the loading bar's progress property and is not
                // started here.
                return ObjectAnimator.ofInt(onboardingBinding.loadingBar, "progress", 0, 0);
            case 2:
                int defaultIndex = TorbeZoActivitySea.DEFAULT_INDEX;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first, the same as a system back gesture.
                torbeZoActivitySea.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                OnboardingBinding onboardingBinding2 = torbeZoActivitySea.mBinding;
                if (onboardingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Each click is mapped to Unit by ToUnit, so subscribers learn only that a click
                // happened and not which view was pressed.
                return new ObservableMap(ViewClicks.clicks(onboardingBinding2.rightColumn), toUnit);
            default:
                OnboardingBinding onboardingBinding3 = torbeZoActivitySea.mBinding;
                if (onboardingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Left column clicks, mapped the same way as the right column clicks in kind 3.
                return new ObservableMap(ViewClicks.clicks(onboardingBinding3.leftColumn), toUnit);
        }
    }
}
