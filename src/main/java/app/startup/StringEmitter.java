package app.startup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.PublishSubject;

/**
 * Turns a language string into a reducer for the presenter's reducer stream: the new state holds
 * that language. Type 0 takes a tapped language, any other type the stored one. The input must be
 * a String.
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
                    Function1<Object, Object> reducer = state -> new LanguageState(it);
                    ((PublishSubject) presenter.payload).onNext(reducer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1<Object, Object> reducer = state -> new LanguageState(it);
                    ((PublishSubject) presenter.payload).onNext(reducer);
                    return Unit.INSTANCE;
                }
        }
    }
}
