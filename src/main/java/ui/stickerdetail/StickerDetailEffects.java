/*
 * Adapters that turn UI-side values into inputs for StickerDetailViewModel, chosen by the
 * constructor's int. Ids 0, 1 and 2 wrap their argument in an event and push it onto the view
 * model's eventSubject. Any other id ignores its Unit argument and calls openScreen on the view
 * model's navigator.
 */
package ui.stickerdetail;

import ui.stickerdetail.ActionDispatcher;

import kotlin.Unit;

import callbacks.ItemCallback;

import sync.SyncState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDetailEffects implements Function1 {
    public final int $r8$classId;
    public final StickerDetailViewModel viewModel;

    public StickerDetailEffects(StickerDetailViewModel stickerDetailViewModel, int i10) {
        this.$r8$classId = i10;
        this.viewModel = stickerDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                SyncState syncState = (SyncState) obj;
                StickerDetailViewModel stickerDetailViewModel = this.viewModel;
                // Id 0 wraps a SyncState in ActionDispatcher with 29. Ids 1 and 2 wrap a Boolean
                // in ItemCallback with 8 and 9 respectively, so the three inputs reach
                // eventSubject as distinct events.
                stickerDetailViewModel.eventSubject.onNext(new ActionDispatcher(syncState, 29));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                StickerDetailViewModel stickerDetailViewModel2 = this.viewModel;
                stickerDetailViewModel2.eventSubject.onNext(new ItemCallback(bool, 8));
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                StickerDetailViewModel stickerDetailViewModel3 = this.viewModel;
                stickerDetailViewModel3.eventSubject.onNext(new ItemCallback(bool2, 9));
                return Unit.INSTANCE;
            default:
                // The Unit argument is only null-checked, and its value is not used.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                this.viewModel.navigator.openScreen();
                return Unit.INSTANCE;
        }
    }
}
