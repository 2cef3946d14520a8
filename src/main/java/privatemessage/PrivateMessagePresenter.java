package privatemessage;

import app.viewhost.Presenter;

/**
 * Holds PrivateMessageState; its disposables and reducer subject come from Presenter.
 */
public final class PrivateMessagePresenter extends Presenter {
    public PrivateMessagePresenter(Object privateMessageState) {
        super(privateMessageState);
    }

    // The base class's disposables and intent subject under the names the page uses.

    /** The presenter's subscriptions (the base class's owner), disposed with it. */
    public final Object disposables = this.owner;

    /** The subject of state reducers (the base class's payload): each one makes the next state. */
    public final Object stateReducer = this.payload;

    /** Renders the presenter's states in the page (the base class's bind). */
    public final void attachView(app.viewhost.BackgroundContract view) {
        bind(view);
    }
}
