/*
 * Observable whose subscribe behavior is chosen by type. Type 0 emits the current subscription
 * value and then changes reported through a SubscriptionListener. Type 1 emits View clicks, and
 * any other type builds one ContentShape from a cloned ShapeSource and completes. Each subscriber
 * gets its own Disposable through onSubscribe before any event is sent.
 */
package app.phone;

import android.telephony.SubscriptionManager;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import m9.ThreadGuard;
import n9.ViewClickListener;
import te.ContentShape;
import te.ShapeBase;
import te.ShapeSource;
import ue.ShapeObserver;
import app.remote.ContextBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeSource extends Observable {
    public final int type;
    public final Object source;

    /**
     * source must match type: a ContextBuilder for 0, a View for 1, a ShapeSource otherwise;
     * subscribeActual casts it and throws ClassCastException on a mismatch.
     */
    public SubscribeSource(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    /**
     * Shortcut for type 0 that rejects a null manager.
     */
    public SubscribeSource(ContextBuilder subscriptionManager) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
        this.source = subscriptionManager;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // set once onComplete is being delivered; later failures go to the global handler
        boolean terminated = false;
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                ContextBuilder contextBuilder = (ContextBuilder) obj;
                Object initialValue = contextBuilder.getInitialValue();
                SubscriptionListener subscriptionListener = new SubscriptionListener(contextBuilder, observer);
                observer.onSubscribe(subscriptionListener);
                // The initial value reaches the observer before the callback is registered. Later
                // changes arrive only through the registered callback.
                observer.onNext(initialValue);
                SubscriptionManager subscriptionManager = contextBuilder.getSubscriptionManager();
                // When getSubscriptionManager returns null, the stream stops after the initial
                // value without completing.
                if (subscriptionManager != null) {
                    subscriptionManager.addOnSubscriptionsChangedListener(subscriptionListener.listener);
                    return;
                }
                return;
            case 1:
                // Off the main thread, nothing is registered and no onSubscribe is sent from here.
                // On it, the new listener replaces any click listener the view already had.
                if (ThreadGuard.isMainThread(observer)) {
                    ViewClickListener viewClickListener = new ViewClickListener((View) obj, observer);
                    observer.onSubscribe(viewClickListener);
                    ((View) obj).setOnClickListener(viewClickListener);
                    return;
                }
                return;
            default:
                // Cloning gives each subscriber its own builder, so one subscription's build does
                // not touch the shared source.
                ShapeBase clone = ((ShapeSource) obj).clone();
                ShapeObserver shapeObserver = new ShapeObserver(clone);
                observer.onSubscribe(shapeObserver);
                try {
                    ContentShape shape = ((ShapeSource) clone).build();
                    // Disposal is checked before each event, so a subscriber that disposed during
                    // build receives nothing.
                    if (!shapeObserver.disposed) {
                        observer.onNext(shape);
                    }
                    if (!shapeObserver.disposed) {
                        terminated = true;
                        observer.onComplete();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // Fatal errors are rethrown. Otherwise, an error after onComplete began goes
                    // to RxJavaPlugins, one after disposal is dropped, and any other reaches
                    // onError.
                    Exceptions.throwIfFatal(th);
                    if (terminated) {
                        RxJavaPlugins.onError(th);
                        return;
                    } else if (shapeObserver.disposed) {
                        return;
                    } else {
                        try {
                            observer.onError(th);
                            return;
                        } catch (Throwable th2) {
                            Exceptions.throwIfFatal(th2);
                            // If onError itself throws, both throwables go to the global handler
                            // together.
                            RxJavaPlugins.onError(new CompositeException(th, th2));
                            return;
                        }
                    }
                }
        }
    }
}
