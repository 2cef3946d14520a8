/*
 * Turns content-change callbacks into an RxJava stream. Both onChange overloads push Unit into
 * states, a BehaviorSubject seeded with Unit, so each new subscriber of states gets one value at
 * once. changes wraps states with a subscribe hook and a dispose hook, both built from the context
 * and this observer. It then publishes and reference-counts the chain, so subscribers share one
 * upstream subscription and the hooks run once per connection, not once per subscriber.
 */
package contacts;

import wrappers.FunctionWrapper;

import app.ui.tasks.MultiStepContinuation;

import consumers.ErrorAdapter;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsObserver extends ContentObserver {
    public final BehaviorSubject states;
    public final ObservableRefCount changes;

    public ContactsObserver(Context context) {
        // new Handler() uses the Looper of the constructing thread, so change callbacks arrive on
        // that thread and construction needs a thread that has a Looper.
        super(new Handler());
        Intrinsics.checkNotNullParameter(context, "context");
        this.states = BehaviorSubject.createDefault(Unit.INSTANCE);
        MultiStepContinuation subscribeTask = new MultiStepContinuation(4, context, this);
        ErrorAdapter onSubscribe = new ErrorAdapter(subscribeTask, 7);
        Action emptyAction = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(emptyAction, "onDispose is null");
        // This layer sits inside publish, so the subscribe hook runs when refcount connects for
        // the first subscriber.
        ObservableDoOnLifecycle subscribed = new ObservableDoOnLifecycle<>(this.states, onSubscribe, emptyAction);
        FunctionWrapper onDispose = new FunctionWrapper(8, context, this);
        Consumer emptyConsumer = Functions.emptyConsumer();
        ObjectHelper.requireNonNull(emptyConsumer, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        // This outer layer's dispose hook runs when refcount disposes the connection after the
        // last subscriber leaves; a later subscriber reconnects and runs the subscribe hook again.
        ObservablePublish published = (ObservablePublish) ObservablePublish.create(new ObservableDoOnLifecycle<>(subscribed, emptyConsumer, onDispose));
        this.changes = new ObservableRefCount<>(published);
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        BehaviorSubject states = this.states;
        Unit unit = Unit.INSTANCE;
        states.onNext(unit);
    }
}
