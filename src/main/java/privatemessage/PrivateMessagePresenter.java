package privatemessage;

import app.viewhost.Presenter;

/**
 * Holds PrivateMessageState; its disposables and reducer subject come from Presenter.
 */
public final class PrivateMessagePresenter extends Presenter {
    public PrivateMessagePresenter(Object privateMessageState) {
        super(privateMessageState);
    }
}
