/*
 * Reads contacts from the default Realm, either as one detached lookup by lookup key or as a live
 * stream. The stream's query is shaped by a stored preference and a starred flag. Its results pass
 * two predicate steps and are copied out of Realm. ContactFilter then trims the numbers on an IO
 * thread, before a last mapping step.
 */
package app.data2;

import android.content.Context;

import com.google.android.gms.internal.measurement.o1_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;

import pa.AnalyticsTracker;
import model.Contact;
import reply.ErrorConsumerWrapper;
import app.settings.DispatchAdapter;
import callbacks.ValueProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.LazyKt;

public final class ContactRepository {
    public final Context context;
    public final AnalyticsTracker preferences;

    public ContactRepository(Context context, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "prefs");
        this.context = context;
        this.preferences = analyticsTracker;
    }

    /**
     * Returns a detached copy of the first Contact whose lookupKey equals str, or null when none
     * matches. The Realm is closed either way, and any failure is rethrown after closing.
     */
    public final Contact findContactByLookupKey(String str) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        Contact contact;
        try {
            RealmQuery query = realm.where(Contact.class);
            query.equalTo("lookupKey", str);
            Contact found = (Contact) query.findFirst();
            contact = found != null ? (Contact) realm.copyFromRealm(found) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
        return contact;
    }

    public final ObservableMap observeContacts(boolean z) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        Object filterValue = this.preferences.filterByNumberType.get();
        Intrinsics.checkNotNullExpressionValue(filterValue, "get(...)");
        boolean booleanValue = ((Boolean) filterValue).booleanValue();
        // The type value is computed at most once and shared by the query below and by
        // ContactFilter.
        Lazy numberType = LazyKt.lazy(new ValueProvider(this, 26));
        RealmQuery query = realm.where(Contact.class);
        // The query keeps contacts where any number type contains the value; ContactFilter later
        // removes the numbers whose type is not an exact match.
        if (booleanValue) {
            query.contains("numbers.type", (String) numberType.getValue());
        }
        // z limits the stream to starred contacts.
        if (z) {
            query.equalTo("starred", Boolean.TRUE);
        }
        ObservableFromPublisher publisher = o1_2.j(query.findAllAsync());
        ErrorConsumerWrapper firstCheck = new ErrorConsumerWrapper(17);
        DelegatingHandler firstPredicate = new DelegatingHandler(firstCheck, 0);
        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
        ObservableFilter filter = new ObservableFilter<>(publisher, firstPredicate);
        ErrorConsumerWrapper secondCheck = new ErrorConsumerWrapper(18);
        DelegatingHandler secondPredicate = new DelegatingHandler(secondCheck, 1);
        ObservableFilter secondFilter = new ObservableFilter<>(filter, secondPredicate);
        // The copy step holds this Realm instance; it is not closed here because later emissions
        // still go through it.
        RealmCopyFunction copyFunction = new RealmCopyFunction(realm, 1);
        DelegatingHandler copyMapper = new DelegatingHandler(copyFunction, 2);
        // Subscription happens on the main thread, and the steps before observeOn, including the
        // Realm copy, run on the thread that emits the results. Only ContactFilter and the final
        // mapping run on the IO scheduler.
        Observable observeOn = new ObservableMap<>(secondFilter, copyMapper).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
        ContactFilter contactFilter = new ContactFilter(booleanValue, numberType);
        DelegatingHandler filterMapper = new DelegatingHandler(contactFilter, 3);
        ObservableMap map = new ObservableMap<>(observeOn, filterMapper);
        ErrorConsumerWrapper finalMapping = new ErrorConsumerWrapper(14);
        DispatchAdapter adapter = new DispatchAdapter(finalMapping, 29);
        return new ObservableMap<>(map, adapter);
    }
}
