/*
 * Maps a stored index to a label from values and pushes a state change to the presenter's events
 * subject.
 */
package settings;

import app.theme3.ThemePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a stored swipe action (an index into values) and sends the presenter a change of the
 * settings state: the action's label becomes the primary (kind 0) or secondary (other kinds) label.
 */
public final class StringArrayEmitter implements Function1 {
    public final ThemePresenter presenter;
    public final String[] values;
    public final int kind;

    public StringArrayEmitter(ThemePresenter presenter, String[] values, int kind) {
        this.presenter = presenter;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted as input and is cut to an int.
        int index = ((Number) value).intValue();
        // An index outside values gives an empty label, e.g. with three values both -1 and 3 fall
        // outside the range.
        String label = index >= 0 && index < values.length ? values[index] : "";
        // kind is passed as withLabel's index, so kind 0 changes the primary label and any other
        // kind changes the secondary one. The change is applied to whatever state is current.
        Function1 change = state -> ((SettingsState) state).withLabel(kind, label);
        ((PublishSubject) presenter.events).onNext(change);
        return Unit.INSTANCE;
    }
}
