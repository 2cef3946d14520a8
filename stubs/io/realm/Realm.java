/* Stand-in for Realm (see RealmModel): a handle on the objects of one configuration. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives handles on an in-memory store that RealmStore keeps per database file path, so all handles
 * for one configuration see the same objects; unlike Realm, which caches a reference-counted
 * instance per thread, each call here builds a new handle.
 */
public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    static Context applicationContext;
    /** The files folder of the application, where its databases lie (RealmStore.of). */
    static File filesFolder;

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean inTransaction;
    private boolean closed;
    private final Map<RealmChangeListener<Realm>, Runnable> listeners = new IdentityHashMap<>();

    /** A transaction that executeTransaction runs. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != application) {
            applicationContext = application;
            filesFolder = application.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /**
     * Unlike Realm, which throws while an instance of the file is open, this drops the in-memory
     * store and always returns true.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.deleteAll(configuration);
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type, () -> store.rows(type));
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.committed();
    }

    /** Ends the transaction; the objects keep the values written in it, as nothing here can undo them. */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction at once; the callbacks follow on this thread's looper, as Realm's do. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Realm realm = new Realm(configuration);
        Throwable failure = null;
        try {
            realm.executeTransaction(transaction);
        } catch (RuntimeException e) {
            failure = e;
        }
        Throwable error = failure;
        new android.os.Handler(android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper())
                .post(() -> {
                    if (error == null && onSuccess != null) {
                        onSuccess.onSuccess();
                    } else if (error != null && onError != null) {
                        onError.onError(error);
                    }
                });
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    private void checkWrite() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        return store.copy(this, object, false, new IdentityHashMap<>());
    }

    /**
     * The flags are ignored, and unlike Realm, a class without a primary key is not rejected but
     * stored as a new copy.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWrite();
        return store.copy(this, object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(store.copy(this, object, true, done));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copy(this, object, true, done);
        }
    }

    /**
     * Unlike Realm, which throws for an unmanaged or invalid object, this copies any object.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.detach(object, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(RealmStore.detach(object, Integer.MAX_VALUE, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> type) {
        checkWrite();
        for (Object object : new ArrayList<>(store.table(type))) {
            store.delete(object);
        }
    }

    public void deleteAll() {
        checkWrite();
        for (Class<?> type : new ArrayList<>(store.tables.keySet())) {
            for (Object object : new ArrayList<>(store.table(type))) {
                store.delete(object);
            }
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        Runnable runnable = () -> listener.onChange(this);
        listeners.put(listener, runnable);
        store.listeners.add(runnable);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        Runnable runnable = listeners.remove(listener);
        store.listeners.remove(runnable);
    }

    public void removeAllChangeListeners() {
        store.listeners.removeAll(listeners.values());
        listeners.clear();
    }

    /** The objects are always current here; there is nothing to refresh. */
    public void refresh() {
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        for (List<Object> table : store.tables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        removeAllChangeListeners();
        // Unlike Realm, nothing checks this flag, so a closed handle still reads and writes.
        closed = true;
    }
}
