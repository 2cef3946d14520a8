/*
 * Forwards a value from a view model callback to that view model's event stream, wrapped in an
 * event chosen by kind. Kinds 0 and 1 wrap a Boolean in a FlagEvent with codes 4 and 5. Kinds 2, 3
 * and any other value wrap a list, or send an EmptyEvent with a code of its own when the list is
 * null. Each branch pushes exactly one event and returns Unit.
 */
package app.store;

import kotlin.Unit;

import events.FlagEvent;

import factory.ListAction;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.startup.ViewModel;

import threads.EmptyEvent;

import updates.ListUpdate;

public final class StateForwarder implements Function1 {
    public final int kind;
    public final ViewModel holder;

    public StateForwarder(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.holder = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // holder.events is cast to PublishSubject in every branch, so a different type there
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Boolean flag = (Boolean) value;
                ((PublishSubject) this.holder.events).onNext(new FlagEvent(flag, 4));
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean flag = (Boolean) value;
                ((PublishSubject) this.holder.events).onNext(new FlagEvent(flag, 5));
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) value;
                PublishSubject publishSubject = (PublishSubject) this.holder.events;
                // A null list becomes EmptyEvent(12) rather than a ListUpdate, so this branch
                // never emits a list event with a null payload.
                if (arrayList != null) {
                    publishSubject.onNext(new ListUpdate(1, arrayList));
                } else {
                    publishSubject.onNext(new EmptyEvent(12));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) value;
                PublishSubject publishSubject = (PublishSubject) this.holder.events;
                if (list != null) {
                    publishSubject.onNext(new ListAction(11, list));
                } else {
                    publishSubject.onNext(new EmptyEvent(11));
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 lands here.
            default: {
                List list = (List) value;
                PublishSubject publishSubject = (PublishSubject) this.holder.events;
                if (list != null) {
                    publishSubject.onNext(new ListAction(12, list));
                } else {
                    publishSubject.onNext(new EmptyEvent(10));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Hands a loaded result on, as {@link #invoke} does. */
    public final void onResult(Object result) {
        invoke(result);
    }
}
