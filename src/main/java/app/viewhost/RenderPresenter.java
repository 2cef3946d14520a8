/*
 * A ViewModel form of the state-and-event pattern. Events sent to eventSubject are observed on the
 * main thread, folded by DefaultSmsReducers starting from the initial state, and each result is
 * pushed into stateSubject. bindView renders stateSubject on a view until that view's lifecycle
 * ends. The folding subscription lives in disposables until the ViewModel is cleared.
 */
package app.viewhost;

import app.defaultsms.ui.DefaultSmsReducers;
import app.session.SessionListener;

import androidx.lifecycle.ViewModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class RenderPresenter extends ViewModel {
    public final BehaviorSubject stateSubject;
    public final PublishSubject eventSubject;
    /**
     * Initialized before the constructor body runs, so the constructor can add to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public final void onCleared() {
        // Ends the event fold; view subscriptions end with their own lifecycles instead.
        this.disposables.dispose();
    }

    /**
     * Any number of views may bind. Each gets the current state at once because stateSubject
     * replays its latest value, then every later state on the main thread.
     */
    public void bindView(RenderView view) {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ObservableObserveOn observableObserveOn0 = (ObservableObserveOn) this.stateSubject.observeOn(scheduler);
        ObservableConverter observableConverter0 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view));
        BiPredicate biPredicate0 = ObjectHelper.equalsPredicate();
        ObservableSubscribeProxy observableSubscribeProxy0 = (ObservableSubscribeProxy)observableConverter0.apply(observableObserveOn0);
        RenderFunction renderFunction = new RenderFunction(1, view, RenderView.class, "render", "render(Ljava/lang/Object;)V", 0, 1);
        observableSubscribeProxy0.subscribe(new SessionListener(renderFunction, 7));
    }


    public final BehaviorSubject getStateSubject() {
        return this.stateSubject;
    }

    public RenderPresenter(Object initialState) {
        BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(initialState);
        this.stateSubject = behaviorSubject;
        PublishSubject publishSubject = PublishSubject.create();
        this.eventSubject = publishSubject;
        Observable observable0 = publishSubject.observeOn(AndroidSchedulers.mainThread());
        DefaultSmsReducers reducers = new DefaultSmsReducers(1);
        // The seed is emitted first, so stateSubject receives initialState once more at
        // subscription.
        Observable observable1 = observable0.scan(initialState, new SessionListener(reducers, 5));
        RenderFunction renderFunction = new RenderFunction(1, this.stateSubject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 0);
        DisposableKt.plusAssign(this.disposables, observable1.subscribe(new SessionListener(renderFunction, 6)));
    }
}
