/*
 * Holds screen state in a BehaviorSubject and events in a PublishSubject. Each event is observed
 * on the main thread and folded with the previous state, starting from the constructor's value,
 * and the result is pushed into the state subject. bind subscribes a view to that state on the
 * main thread, calling render for each value until the view's lifecycle ends. The folding
 * subscription sits in the CompositeDisposable held in owner, which BaseFragment.onDetach
 * disposes.
 */
package app.viewhost;

import app.conversation.DispatchFunction;
import app.factory.SelectorFunction;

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


public abstract class Presenter {
    public final int kind;
    public final Object state;
    public final Object payload;
    /**
     * The CompositeDisposable that holds the event subscription; it is typed Object, so callers
     * cast it, as BaseFragment.onDetach does.
     */
    public Object owner;

    public Presenter(Object initialState) {
        kind = 0;
        CompositeDisposable disposable = new CompositeDisposable();
        owner = disposable;
        state = BehaviorSubject.createDefault(initialState);
        payload = PublishSubject.create();
        Observable observable = ((Observable)payload).observeOn(AndroidSchedulers.mainThread());
        SelectorFunction selectorFunction = new SelectorFunction(4);
        // scan emits its seed first, so the state subject receives initialState again on
        // subscribe, then one new state per event.
        Observable v1 = observable.scan(initialState, new ActionMapper(selectorFunction, 6));
        DispatchFunction dispatchFunction = new DispatchFunction(1, state, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 6);
        DisposableKt.plusAssign(disposable, v1.subscribe(new ActionMapper(dispatchFunction, 7)));
    }

    public void bind(BackgroundContract view) {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ObservableObserveOn observableObserveOn0 = (ObservableObserveOn) ((BehaviorSubject)state).observeOn(scheduler);
        // state replays its latest value, so a newly bound view renders at once. AutoDispose ends
        // this subscription with the view's lifecycle.
        ObservableConverter observableConverter0 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view));
        BiPredicate biPredicate0 = ObjectHelper.equalsPredicate();
        ObservableSubscribeProxy observableSubscribeProxy0 = (ObservableSubscribeProxy)observableConverter0.apply(observableObserveOn0);
        DispatchFunction dispatchFunction = new DispatchFunction(1, view, BackgroundContract.class, "render", "render(Ljava/lang/Object;)V", 0, 7);
        observableSubscribeProxy0.subscribe(new ActionMapper(dispatchFunction, 5));
    }

}
