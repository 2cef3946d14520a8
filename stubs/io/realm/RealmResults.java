/* Stand-in for Realm (see RealmModel): the live results of a query. */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version = -1;
    private final Map<Object, Runnable> listeners = new IdentityHashMap<>();

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    /** The rows as the store holds them now: the query runs again after each commit that this thread sees. */
    private List<E> rows() {
        // Off the main thread the rows follow every commit at once, whereas Realm updates results
        // on a thread without a looper only on refresh or when a write transaction begins.
        long current = realm != null ? realm.store.visibleVersion() : 0;
        if (rows == null || current != version) {
            rows = query.get();
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        // This gives false for results without a realm, while Realm's RealmResults are always
        // managed and return true.
        return realm != null;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        return realm;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, null, () -> new ArrayList<>(rows()));
    }

    @Override
    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    @Override
    public RealmResults<E> sort(String field, Sort sort) {
        return where().sort(field, sort).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fields, Sort[] sorts) {
        return where().sort(fields, sorts).findAll();
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        // No write transaction is checked for here, while Realm throws IllegalStateException when
        // rows are deleted outside one.
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            realm.store.delete(row);
        }
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        realm.store.delete(get(0));
        return true;
    }

    @Override
    public Number min(String field) {
        return where().min(field);
    }

    @Override
    public Number max(String field) {
        return where().max(field);
    }

    @Override
    public Number sum(String field) {
        return where().sum(field);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Runnable runnable = () -> listener.onChange(this);
        listeners.put(listener, runnable);
        // There is no looper check here, while Realm throws IllegalStateException when a listener
        // is added on a thread without a looper.
        realm.store.listeners.add(runnable);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Runnable runnable = listeners.remove(listener);
        realm.store.listeners.remove(runnable);
    }

    /** Tells the listener after each commit which rows were deleted, inserted or kept. */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        List<E> seen = new ArrayList<>(rows());
        Runnable runnable = () -> {
            List<E> now = new ArrayList<>(rows());
            RowsChangeSet changeSet = new RowsChangeSet(seen, now);
            seen.clear();
            seen.addAll(now);
            listener.onChange(this, changeSet);
        };
        listeners.put(listener, runnable);
        realm.store.listeners.add(runnable);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Runnable runnable = listeners.remove(listener);
        realm.store.listeners.remove(runnable);
    }

    public void removeAllChangeListeners() {
        realm.store.listeners.removeAll(listeners.values());
        listeners.clear();
    }

    /** Emits the results now and after each commit. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public Observable<RealmResults<E>> asObservable() {
        return asFlowable().toObservable();
    }
}
