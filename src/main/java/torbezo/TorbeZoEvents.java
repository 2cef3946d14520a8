/*
 * Turns the view model's incoming events into state updates or navigation. Kinds 0 to 2 wrap a
 * sync status or a billing flag in a reducer and push it onto the view model's stateReducer
 * subject. Any other kind opens a screen through the navigator.
 */
package torbezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import reducers.BooleanReducer;

import sync.SyncState;

public final class TorbeZoEvents implements Function1 {

    public final TorbeZoViewModel viewModel;

    public final int kind;

    public TorbeZoEvents(TorbeZoViewModel torbeZoViewModel, int i) {
        this.kind = i;
        this.viewModel = torbeZoViewModel;
    }

    @Override 
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                SyncState status = (SyncState) object;
                // TorbeZoUpdater kind 1 replaces only the syncing field of the state and keeps the
                // other three.
                TorbeZoUpdater torbeZoUpdater = new TorbeZoUpdater(status, 1);
                viewModel.stateReducer.onNext(torbeZoUpdater);
                return Unit.INSTANCE;
            case 1:
                Boolean upgradedInApp = (Boolean) object;
                // The in-app and subscription flags differ only in the BooleanReducer kind that is
                // passed, so each updates its own state field.
                BooleanReducer reducer = new BooleanReducer(upgradedInApp, 14);
                viewModel.stateReducer.onNext(reducer);
                return Unit.INSTANCE;
            case 2:
                Boolean upgradedSubs = (Boolean) object;
                BooleanReducer reducer2 = new BooleanReducer(upgradedSubs, 15);
                viewModel.stateReducer.onNext(reducer2);
                return Unit.INSTANCE;
            default:
                // The default branch expects Unit, so a null argument throws here before
                // navigation happens.
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                viewModel.navigator.openScreen();
                return Unit.INSTANCE;
        }
    }
}
