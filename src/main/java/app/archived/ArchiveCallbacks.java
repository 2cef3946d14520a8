/*
 * Bundles several no-argument callbacks for the archive screen into one Function0, with the int
 * kind choosing which action invoke runs against the held activity. Kind 0 builds a
 * ViewModelProvider from the activity's store, factory and default creation extras, and returns
 * the FavoritesUiState it provides. Kinds 1 to 3 clear either the pending delete list or the
 * dialog state. Kind 4 returns the view model's markUnreadConversations field, and any other kind
 * forwards a back press. ArchiveContent creates kinds 1, 2, 3 and 5 and keeps them in composition
 * memory.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import actions.PendingAction;

import androidx.lifecycle.ViewModelStore;

import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;


import kotlin.Unit;

import app.ui.ViewModelFactory;

public final class ArchiveCallbacks implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 4 falls through to the back-press
     * branch.
     */
    public final int kind;
    public final ArchiveActivity activity;

    public ArchiveCallbacks(ArchiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArchiveActivity activity = this.activity;
        switch (kind) {
            case 0:
            {
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                // A null factory means the late-initialised property was read before it was set.
                // The Kotlin helper always throws, so the following throw is never reached.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = activity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // ViewModelProvider returns the FavoritesUiState already kept in the activity's
                // ViewModelStore when there is one, and asks the factory to create it otherwise.
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavoritesUiState.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (FavoritesUiState) provider.get(modelClass);
            }
            case 1:
                activity.conversationsToDelete.setValue(null);
                return unit;
            case 2:
            {
                // Confirm path: the stored action runs once before it is cleared. The action and
                // the dialog are reset afterward even when no action was stored.
                PendingAction pendingAction = activity.pendingAction;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                activity.pendingAction = null;
                activity.dialogState.setValue(null);
                return unit;
            }
            case 3:
                // Dismiss path: drops the pending action without running it and hides the dialog.
                activity.pendingAction = null;
                activity.dialogState.setValue(null);
                return unit;
            case 4:
            {
                int i = ArchiveActivity.stable;
                Object value = activity.getViewModel().markUnreadConversations;
                return value;
            }
            default:
            {
                int i = ArchiveActivity.stable;
                // Default branch; ArchiveContent passes kind 5 here as the screen's back handler.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
    }
}
