package app.startup;

import app.billing.StateReducer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.PublishSubject;

/**
 * Turns a language string into a reducer for the presenter's reducer stream. Type 0 builds code
 * 19, and any other type builds code 20. The input must be a String.
 */
public final class StringEmitter implements Function1 {
    public final int type;
    public final LanguagePresenter presenter;

    public StringEmitter(LanguagePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        String it = (String) obj;
        switch (type) {
            case 0:
                {
                    StateReducer reducer = new StateReducer(it, 19);
                    ((PublishSubject) presenter.reducers).onNext(reducer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StateReducer reducer = new StateReducer(it, 20);
                    ((PublishSubject) presenter.reducers).onNext(reducer);
                    return Unit.INSTANCE;
                }
        }
    }
}
