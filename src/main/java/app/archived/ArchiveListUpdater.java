/*
 * Two-argument callbacks that apply a bulk action to a list of conversations and then clear the
 * activity's selection. The Integer argument is only checked for null. kind chooses the interactor
 * from FavoritesUiState: 0 unarchives, 1 pins, 2 unpins, 3 marks read, 4 mutes, and any other kind
 * marks unread. ArchiveDelegate's two-argument apply forwards here for several of its kinds.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import java.util.List;

import kotlin.Unit;

import app.threads.FlowableMapper;

public final class ArchiveListUpdater implements Function2 {
    public final int kind;
    public final FavoritesUiState state;
    public final ArchiveActivity activity;

    public ArchiveListUpdater(FavoritesUiState favoritesUiState, ArchiveActivity archiveActivity, int kind) {
        this.kind = kind;
        this.state = favoritesUiState;
        this.activity = archiveActivity;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        // Both casts run before the switch, so a wrong argument type fails with ClassCastException
        // whatever the kind.
        Integer num = (Integer) obj;
        List it = (List) obj2;
        switch (i) {
            case 0:
                // Both arguments throw on null. An empty list is still passed to the interactor,
                // and the selection is still cleared.
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                // Each branch calls execute before clearSelection, the same order ArchiveGate kind
                // 0 uses.
                FlowableMapper.execute(this.state.unarchiveConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                FlowableMapper.execute(this.state.pinConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                FlowableMapper.execute(this.state.unpinConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                FlowableMapper.execute(this.state.markReadConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                FlowableMapper.execute(this.state.muteConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(it, "conversations");
                FlowableMapper.execute(this.state.markUnreadConversations, it);
                this.activity.clearSelection();
                return Unit.INSTANCE;
        }
    }
}
