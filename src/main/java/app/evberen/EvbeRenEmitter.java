/*
 * Adapts callback values into events pushed onto the presenter's PublishSubject, choosing the
 * event by kind. Kinds 0 and 1 wrap a Boolean in a BooleanEvent with codes 20 and 21. Any other
 * kind wraps a List in an ItemsEvent with code 21, and a null list emits nothing.
 */
package app.evberen;

import Aa.ItemsEvent;

import app.theme3.ThemePresenter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;

import lb.BooleanEvent;

import kotlin.jvm.functions.Function1;

public final class EvbeRenEmitter implements Function1 {

    public final int kind;

    /**
     * Source of the events subject; each call pushes straight onto it, so subscribers run on the
     * caller's thread.
     */
    public final ThemePresenter presenter;

    public EvbeRenEmitter(ThemePresenter themePresenter, int kind) {
        this.kind = kind;
        this.presenter = themePresenter;
    }

    @Override
    public final Object invoke(Object aItem) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) aItem;
                ((PublishSubject) presenter.events).onNext(new BooleanEvent(bool, 20));
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) aItem;
                ((PublishSubject) presenter.events).onNext(new BooleanEvent(bool2, 21));
                return Unit.INSTANCE;
            default:
                List list = (List) aItem;
                if (list != null) {
                    ((PublishSubject) presenter.events).onNext(new ItemsEvent(21, list));
                }
                return Unit.INSTANCE;
        }
    }
}
