/*
 * events is the inherited payload under a second name, set once at construction, so both fields
 * refer to the same object.
 */
package app.startup;

import app.viewhost.Presenter;

/**
 * A presenter whose reducers (functions from the old state to the new one) are pushed into
 * events, a PublishSubject; the state that results is rendered by the bound view.
 */
public abstract class ViewModel extends Presenter {
    public final Object events;

    public ViewModel(Object initialState) {
        super(initialState);
        this.events = this.payload;
    }
}
