/*
 * Turns each Boolean from a billing stream into a state change: it wraps the value in a
 * StateUpdater, pushes it onto the presenter's reducer subject and returns Unit.
 */
package privatemessage;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSubjectAction implements Function1 {
    public final int kind;
    public final PrivateMessagePresenter subject;

    public BooleanSubjectAction(PrivateMessagePresenter privateMessagePresenter, int kind) {
        this.kind = kind;
        this.subject = privateMessagePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 yields a StateUpdater of kind 0; any other kind yields one of kind 1.
        switch(this.kind) {
            case 0:
                ((PublishSubject) this.subject.stateReducer).onNext(new StateUpdater((Boolean) obj, 0));
                return Unit.INSTANCE;
            default:
                ((PublishSubject) this.subject.stateReducer).onNext(new StateUpdater((Boolean) obj, 1));
                return Unit.INSTANCE;
        }
    }
}
