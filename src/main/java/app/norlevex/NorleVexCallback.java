/*
 * Wraps three actions of the emoji screen activity as one Function0, with the constructor id
 * choosing which one invoke runs. Id 0 returns the adapter's favoriteClicks subject. Id 1 sends a
 * back press to the activity's dispatcher and returns Unit. Any other id resolves the screen's
 * NorleVexViewModel through a ViewModelProvider built on the activity's own store.
 */
package app.norlevex;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

import kotlin.jvm.internal.Reflection;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import app.ui.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

public final class NorleVexCallback implements Function0 {
    /**
     * Chooses the branch in invoke and never changes, so each action needs its own callback
     * object.
     */
    public final int id;
    public final NorleVexActivitySea activity;

    public NorleVexCallback(NorleVexActivitySea norleVexActivitySea, int i10) {
        this.id = i10;
        this.activity = norleVexActivitySea;
    }

    @Override
    public final Object invoke() {
        NorleVexActivitySea norleVexActivitySea = this.activity;
        switch (this.id) {
            case 0:
                int i = NorleVexActivitySea.DEFAULT_INDEX;
                return (PublishSubject) norleVexActivitySea.getEmojiAdapter().favoriteClicks;
            case 1:
                int i9 = NorleVexActivitySea.DEFAULT_INDEX;
                norleVexActivitySea.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = norleVexActivitySea.presenter;
                // The factory lives in the field named presenter; reaching this branch before it
                // is assigned throws instead of building with a null factory.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = norleVexActivitySea.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = norleVexActivitySea.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // A new provider is built on every call, but it looks in the activity's store
                // first, so the factory creates the view model only once per store and later calls
                // get that same instance.
                ViewModelProvider loader = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(NorleVexViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (NorleVexViewModel) loader.get(modelClass);
        }
    }
}
