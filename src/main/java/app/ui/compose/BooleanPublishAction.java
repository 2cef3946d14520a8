/*
 * Turns a Boolean emission into a StateReducer and pushes it onto the presenter's stateReducers
 * subject. Kind 0 builds the reducer with tag 17 and any other kind with tag 18. It only emits;
 * StateReducer decides how the state changes.
 */
package app.ui.compose;

import app.factory.StateReducer;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanPublishAction implements Function1 {
    /**
     * Picks the reducer tag; every value other than 0 leads to 18.
     */
    public final int kind;
    public final BackgroundPresenter presenter;

    public BooleanPublishAction(BackgroundPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                final BackgroundPresenter presenter = this.presenter;
                Boolean onNext = (Boolean) p1;
                StateReducer mapFunc = new StateReducer(onNext, 17);
                ((PublishSubject) presenter.stateReducers).onNext(mapFunc);

                return Unit.INSTANCE;
            default:
                final BackgroundPresenter presenter2 = this.presenter;
                Boolean onNext2 = (Boolean) p1;
                StateReducer mapFunc2 = new StateReducer(onNext2, 18);
                ((PublishSubject) presenter2.stateReducers).onNext(mapFunc2);

                return Unit.INSTANCE;
        }
    }
}
