/*
 * Joins each subscription to the shared set as soon as it starts, so disposing that set stops the
 * request; nothing else happens with the answer.
 */
package data;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a fire-and-forget request: its subscription joins the given set, so clearing the set
 * cancels it; the answer is not used and a failure is only logged.
 */
public final class CompositeDisposableConsumer implements SingleObserver {
    public final CompositeDisposable compositeDisposable;

    public CompositeDisposableConsumer(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // If the set is already disposed, add disposes d at once, so the request is cancelled
        // before it delivers anything.
        this.compositeDisposable.add(d);
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }
}
