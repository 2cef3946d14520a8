/*
 * Builds, on demand, either a stream of the newest conversations or a fixed result, picked by the
 * kind given at construction. For kind 0 with the flag set, invoke opens the default Realm, runs
 * an asynchronous conversation query, turns its results into an Observable, passes them through
 * two filter stages and one mapping stage that holds the same Realm, and moves emissions onto the
 * computation scheduler. With the flag clear it emits a single empty list. Every other kind
 * returns Unit.
 */
package app.factory;

import com.google.android.gms.internal.measurement.o1_2;

import app.data2.DelegatingHandler;
import app.data2.ConversationRepository;
import app.data2.RealmCopyFunction;

import model.Conversation;

import reply.ErrorConsumerWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    /**
     * Only kind 0 reads flag, and target is cast to ContactsViewModel only when flag is also true,
     * so other callers may pass any object as target.
     */
    public DeferredAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    Observable observable;
                    if (flag) {
                        ((ContactsViewModel) target).repository.getClass();
                        Realm realm = Realm.getDefaultInstance();
                        // Up to five latest conversations that have a message and are neither archived nor blocked.
                        RealmQuery query = realm.where(Conversation.class);
                        // Sorting newest first before limit(5) makes the limit keep the five most
                        // recent conversations rather than five arbitrary ones.
                        query.sort("lastMessage.date", Sort.DESCENDING);
                        query.notEqualTo("id", 0L);
                        query.isNotNull("lastMessage");
                        Boolean no = Boolean.FALSE;
                        query.equalTo("archived", no);
                        query.equalTo("blocked", no);
                        query.isNotEmpty("recipients");
                        query.limit(5L);
                        ObservableFromPublisher publisher = o1_2.j(query.findAllAsync());
                        ErrorConsumerWrapper firstCheck = new ErrorConsumerWrapper(23);
                        DelegatingHandler firstPredicate = new DelegatingHandler(firstCheck, 4);
                        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
                        ObservableFilter filtered = new ObservableFilter<>(publisher, firstPredicate);
                        ErrorConsumerWrapper secondCheck = new ErrorConsumerWrapper(19);
                        DelegatingHandler secondPredicate = new DelegatingHandler(secondCheck, 5);
                        ObservableFilter filteredTwice = new ObservableFilter<>(filtered, secondPredicate);
                        // The mapper is built around the same Realm instance the query ran on.
                        RealmCopyFunction copyFunction = new RealmCopyFunction(realm, 2);
                        DelegatingHandler mapper = new DelegatingHandler(copyFunction, 6);
                        // Subscribing on the main thread gives the asynchronous query the looper
                        // thread Realm needs; observeOn then delivers the mapped items on the
                        // computation scheduler.
                        observable = new ObservableMap<>(filteredTwice, mapper).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.computation());
                    } else {
                        // No Realm is opened on this path; subscribers get one empty list and then
                        // completion.
                        observable = Observable.just(kotlin.collections.CollectionsKt.emptyList());
                    }
                    return observable;
                }
            default:
                // Kinds 1 and 2 are in DeferredActionMerged.
                return unit;
        }
    }
}
