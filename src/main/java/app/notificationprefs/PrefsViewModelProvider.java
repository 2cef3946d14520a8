/*
 * Answers zero-argument requests from NotificationPrefsActivitySea and its compose content. Kinds
 * 0 and 4 return the event subjects of the preview and sound menu adapters. Kinds 1 to 3 navigate
 * back or collapse one section and return Unit. Any other kind fetches the screen's
 * NotificationPrefsViewModel.
 */
package app.notificationprefs;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.MenuAdapter;
import app.ui.ViewModelFactory;

import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PrefsViewModelProvider implements Function0<Object> {
    public final int kind;
    public final NotificationPrefsActivitySea activity;

    public PrefsViewModelProvider(NotificationPrefsActivitySea activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotificationPrefsActivitySea activity = this.activity;
        switch (kind) {
            case 0: {
                return (PublishSubject) ((MenuAdapter) activity.getPreviewHolder().adapter).events;
            }
            case 1: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 2: {
                // Only sets the flag to false, so calling it when the section is already closed
                // changes nothing.
                activity.previewExpanded.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                activity.soundExpanded.setValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                return (PublishSubject) ((MenuAdapter) activity.getSoundHolder().adapter).events;
            }
            default: {
                // Throws if viewModelFactory has not been set yet, so this kind must run only
                // after the activity's factory is in place.
                ViewModelFactory factory = activity.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // ViewModelProvider keeps the model in the activity's ViewModelStore, so repeated
                // calls return the same NotificationPrefsViewModel until that store is cleared.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(NotificationPrefsViewModel.class);
                return (NotificationPrefsViewModel) provider.get(modelClass);
            }
        }
    }
}
