/*
 * Disposable for one subscription-change stream. It owns the SubscriptionCallback built around
 * itself, and dispose marks it done and unregisters that callback.
 */
package app.phone;

import android.telephony.SubscriptionManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.remote.ContextBuilder;
import V9.SubscriptionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListener implements Disposable {
    /**
     * Created in the constructor with a reference to this instance; the same object is registered
     * and later removed.
     */
    public final SubscriptionCallback listener;
    public final Observer observer;
    public boolean disposed;
    public final ContextBuilder subscriptionManager;

    public SubscriptionListener(ContextBuilder subscriptionManager, Observer observer) {
        Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
        this.listener = new SubscriptionCallback(this);
        this.subscriptionManager = subscriptionManager;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        disposed = true;
        ContextBuilder contextBuilder = this.subscriptionManager;
        contextBuilder.getClass();
        // The manager is fetched again at dispose time; when it is null, nothing is unregistered
        // but disposed is still set.
        SubscriptionManager subscriptionManager = contextBuilder.getSubscriptionManager();
        if (subscriptionManager != null) {
            subscriptionManager.removeOnSubscriptionsChangedListener(this.listener);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
