/*
 * Single-argument callbacks that act on the archive view model state and the activity, selected by
 * kind. Kind 0 runs the swipe action on a conversation list and then clears the activity's
 * selection. Kinds 1 and above behave identically: they null-check the Integer but otherwise
 * ignore it, and return whether the subscription is active. When it is not, they open the upgrade
 * screen through ComposeNavigator. ArchiveDelegate wraps instances as RxJava consumers and
 * predicates.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import java.util.List;

import kotlin.Unit;

import app.threads.FlowableMapper;

import app.ui.ComposeNavigator;

public final class ArchiveGate implements Function1 {
    public final int kind;
    public final FavoritesUiState state;
    public final ArchiveActivity activity;

    public ArchiveGate(FavoritesUiState favoritesUiState, ArchiveActivity archiveActivity, int kind) {
        this.kind = kind;
        this.state = favoritesUiState;
        this.activity = archiveActivity;
    }

    @Override

    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                List it = (List) obj;
                FlowableMapper interactor = this.state.swipeConversations;
                // checkNotNull throws on a null list before the interactor is called.
                Intrinsics.checkNotNull(it);
                FlowableMapper.execute(interactor, it);
                // The selection is cleared only after the list has been handed to the interactor.
                this.activity.clearSelection();
                return Unit.INSTANCE;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                boolean allowed = this.state.subscription.isActive();
                // Only when the subscription is inactive is the navigator property checked for
                // initialisation, so an unset navigator throws only on that path.
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                // Boxed to cross the Function1 interface; ArchiveDelegate.test unboxes it as the
                // predicate's answer.
                return Boolean.valueOf(allowed);
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                boolean allowed = this.state.subscription.isActive();
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                return Boolean.valueOf(allowed);
            }
            default:
            {
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                boolean allowed = this.state.subscription.isActive();
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                return Boolean.valueOf(allowed);
            }
        }
    }
}
