package app.viewhost;

import app.ui.tasks.ComposeContent;
import app.conversation.DispatchFunction;
import app.factory.SelectorFunction;
import app.flow.RequirementMessages;
import app.id.MessengerSource;
import app.id.MessengerView;
import app.keydata.KeyData;
import app.scope.TaskScope;

import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Tr;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.xu;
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

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * kind records which constructor built the instance and decides what owner, state and payload
 * hold: 0 is an Rx state store, 1 holds arrays, 2 holds a factory map and 3 holds a source, view
 * and scope.
 */
public abstract class Presenter {
    public final int kind;
    public final Object state;
    public final Object payload;
    public Object owner;

    public Presenter(Class keyClass, xu[] arr_xu) {
        kind = 2;
        this.owner = keyClass;
        HashMap hashMap0 = new HashMap<>();
        // Only arr_xu[0] is registered. An empty array throws ArrayIndexOutOfBoundsException.
        for(int v = 0; v <= 0; ++v) {
            xu factory = arr_xu[v];
            boolean containsKey = hashMap0.containsKey(factory.a);
            Class primitive = factory.a;
            if(containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        .concat(String.valueOf(primitive.getCanonicalName())));
            }
            hashMap0.put(primitive, factory);
        }
        payload = arr_xu[0].a;
        // The map is read-only, keyed by each factory's primitive class.
        state = Collections.unmodifiableMap(hashMap0);
    }

    /**
     * state replays the latest value. Events pushed into payload are observed on the main thread
     * and combined with the running state starting from initialState. Each result is passed to
     * state's onNext.
     */
    public Presenter(Object initialState) {
        kind = 0;
        CompositeDisposable disposable = new CompositeDisposable();
        owner = disposable;
        state = BehaviorSubject.createDefault(initialState);
        payload = PublishSubject.create();
        Observable observable = ((Observable)payload).observeOn(AndroidSchedulers.mainThread());
        SelectorFunction selectorFunction = new SelectorFunction(4);
        Observable v1 = observable.scan(initialState, new ActionMapper(selectorFunction, 6));
        DispatchFunction dispatchFunction = new DispatchFunction(1, state, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 6);
        // Kept in owner, so onDetach ends it.
        DisposableKt.plusAssign(disposable, v1.subscribe(new ActionMapper(dispatchFunction, 7)));
    }

    public Presenter(MessengerSource source, MessengerView view, TaskScope scope) {
        kind = 3;
        this.owner = source;
        this.state = view;
        this.payload = scope;
    }

    public Presenter(int count) {
        kind = 1;
        // Two floats per entry and one int per entry: a count of 3 gives 6 floats and 3 ints.
        state = new float[count * 2];
        payload = new int[count];
    }

    /**
     * Valid only for kind 0. States are rendered on the main thread until the view's lifecycle
     * ends the subscription.
     */
    public void bind(BackgroundContract view) {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ObservableObserveOn observableObserveOn0 = (ObservableObserveOn) ((BehaviorSubject)state).observeOn(scheduler);
        ObservableConverter observableConverter0 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view));
        BiPredicate biPredicate0 = ObjectHelper.equalsPredicate();
        ObservableSubscribeProxy observableSubscribeProxy0 = (ObservableSubscribeProxy)observableConverter0.apply(observableObserveOn0);
        DispatchFunction dispatchFunction = new DispatchFunction(1, view, BackgroundContract.class, "render", "render(Ljava/lang/Object;)V", 0, 7);
        observableSubscribeProxy0.subscribe(new ActionMapper(dispatchFunction, 5));
    }

    /**
     * Valid only for kind 2. A class with no factory throws IllegalArgumentException.
     */
    public Object getPrimitive(Ox key, Class primitiveClassObject) {
        xu factory = (xu)((Map)state).get(primitiveClassObject);
        if(factory != null) {
            return factory.a(key);
        }
        throw new IllegalArgumentException(RequirementMessages.join("Requested primitive class ", primitiveClassObject.getCanonicalName(), " not supported."));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Only kind 3 includes createKeyData in its text.
                return getClass().getSimpleName() + ": " + createKeyData();
            default:
                return super.toString();
        }
    }

    public abstract KeyData createKeyData();

    public abstract void clearKeys();

    public abstract void refresh();

    public abstract void addKeyListener(ComposeContent content);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract Tr getKeyTemplate();

    public abstract int getVersion();

    public abstract Ox createKey(Yx format);

    public abstract String getKeyType();

    public abstract void validateKey(Ox key) throws GeneralSecurityException;

    public abstract int getKeyMaterialType();
}
