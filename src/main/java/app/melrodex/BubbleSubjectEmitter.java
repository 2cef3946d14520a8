/*
 * Turns a Boolean into a StateReducer tagged 19 for kind 0, or 20 for any other kind, and pushes
 * it onto the presenter's intentSubject.
 */
package app.melrodex;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import app.factory.StateReducer;

import app.theme3.ThemePresenter;

public final class BubbleSubjectEmitter implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final ThemePresenter presenter;

    public BubbleSubjectEmitter(ThemePresenter themePresenter, int kind) {
        this.kind = kind;
        this.presenter = themePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Boolean value = (Boolean) obj;
        switch (kind) {
            case 0:
                StateReducer stateReducer = new StateReducer(value, 19);
                ((PublishSubject) this.presenter.intentSubject).onNext(stateReducer);
                return Unit.INSTANCE;
            default:
                StateReducer stateReducer2 = new StateReducer(value, 20);
                ((PublishSubject) this.presenter.intentSubject).onNext(stateReducer2);
                return Unit.INSTANCE;
        }
    }
}
