package app.archived;

import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import java.util.List;

import kc.q_2;

import app.threads.FlowableMapper;
import threads.Interactor;

import app.ui.ComposeNavigator;

/**
 * Gates premium actions behind an active subscription, and case 0 runs the swipe action.
 */
public final class ArchiveGate implements xc.k_2 {
    public final int kind;
    public final FavoritesUiState state;
    public final ArchiveActivity activity;

    public ArchiveGate(FavoritesUiState favoritesUiState, ArchiveActivity archiveActivity, int kind) {
        this.kind = kind;
        this.state = favoritesUiState;
        this.activity = archiveActivity;
    }

    @Override

    public final Object b(Object obj) {
        switch (kind) {
            case 0:
            {
                List it = (List) obj;
                Interactor interactor = this.state.swipeConversations;
                // A null list fails here, before the interactor is started.
                yc.k_2.j(it);
                FlowableMapper.execute(interactor, it);
                this.activity.clearSelection();
                return q_2.a;
            }
            case 1:
            {
                yc.k_2.o((Integer) obj, "it");
                // When the subscription is inactive, the upgrade screen opens and false is
                // returned so the caller stops. The navigator field must be set, though
                // openUpgrade only receives the activity.
                boolean allowed = this.state.subscription.isActive();
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        yc.k_2.M("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                return Boolean.valueOf(allowed);
            }
            case 2:
            {
                yc.k_2.o((Integer) obj, "it");
                boolean allowed = this.state.subscription.isActive();
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        yc.k_2.M("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                return Boolean.valueOf(allowed);
            }
            default:
            {
                yc.k_2.o((Integer) obj, "it");
                boolean allowed = this.state.subscription.isActive();
                if (!allowed) {
                    ArchiveActivity archiveActivity = this.activity;
                    if (archiveActivity.navigator == null) {
                        yc.k_2.M("navigator");
                        throw null;
                    }
                    ComposeNavigator.openUpgrade(archiveActivity);
                }
                return Boolean.valueOf(allowed);
            }
        }
    }
}
