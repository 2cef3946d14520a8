/*
 * Supplies the observable streams the contacts view model reads, chosen by kind. Kind 0 builds a
 * stream of contact groups that hold at least one contact, straight from Realm. Kind 1 asks the
 * repository's observeContacts with false, and any other kind with true.
 */
package app.factory;

import com.google.android.gms.internal.measurement.o1_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;

public final class ContactsSource implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ContactsViewModel viewModel;

    public ContactsSource(ContactsViewModel contactsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getClass() here only throws NullPointerException when contactRepo is null; the
                // query below goes to Realm directly.
                this.viewModel.contactRepo.getClass();
                // This default Realm instance is handed to RealmCopyFunction, so the mapping step
                // works against the same instance that ran the query.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                RealmQuery query = realm.where(model.ContactGroup.class);
                query.isNotEmpty("contacts");
                ObservableFromPublisher publisher = o1_2.j(query.findAllAsync());
                app.settings.DispatchAdapter firstFilter = new app.settings.DispatchAdapter(new reply.ErrorConsumerWrapper(15), 26);
                BiPredicate equalityPredicate = ObjectHelper.equalsPredicate();
                ObservableFilter filter = new ObservableFilter(publisher, firstFilter);
                // Subscription, and with it the async query, happens on the main thread; results
                // pass two filters and the map, then are delivered on the computation scheduler.
                return new ObservableMap(new ObservableFilter(filter, new app.settings.DispatchAdapter(new reply.ErrorConsumerWrapper(16), 27)), new app.settings.DispatchAdapter(new app.data2.RealmCopyFunction(realm, 0), 28)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.computation());
            }
            case 1:
                return this.viewModel.contactRepo.observeContacts(false);
            default:
                return this.viewModel.contactRepo.observeContacts(true);
        }
    }
}
