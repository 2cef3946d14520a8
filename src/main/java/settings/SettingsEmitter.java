/*
 * Turns a boolean into a state change and pushes it to the presenter's events subject rather than
 * setting the state directly.
 */
package settings;

import app.theme3.ThemePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a purchase flag and sends the presenter a change of the settings state: kind 0 (the
 * subscriptions) sets upgradedSubs, other kinds (the in-app purchases) set upgraded.
 */
public final class SettingsEmitter implements Function1 {
    public final ThemePresenter presenter;
    public final int kind;

    public SettingsEmitter(ThemePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The input must be a Boolean, because unboxing null throws NullPointerException.
        boolean flag = (Boolean) value;
        // The change is a function of the previous state. The presenter applies it to whatever
        // state is current, so only one flag changes and the other fields are copied as they are.
        Function1 change = obj -> {
            SettingsState state = (SettingsState) obj;
            // For example, kind 0 with true keeps upgraded and sets upgradedSubs to true; any
            // other kind sets upgraded and keeps upgradedSubs.
            return kind == 0
                    ? new SettingsState(state.primaryIcon, state.primaryLabel, state.secondaryIcon, state.secondaryLabel, state.upgraded, flag)
                    : new SettingsState(state.primaryIcon, state.primaryLabel, state.secondaryIcon, state.secondaryLabel, flag, state.upgradedSubs);
        };
        ((PublishSubject) presenter.events).onNext(change);
        return Unit.INSTANCE;
    }
}
