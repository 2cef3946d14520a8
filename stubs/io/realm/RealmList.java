/* Stand-in for Realm (see RealmModel): a list field of a stored class. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    /** The Realm of the object that holds this list, or null while that object is not stored. */
    transient Realm realm;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... elements) {
        super(Arrays.asList(elements));
    }

    /**
     * This is always true here, whereas Realm's list turns invalid once the object that holds it
     * is deleted or its Realm is closed.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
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

    /**
     * This also works on a list that is not stored, querying a copy of its elements; Realm throws
     * UnsupportedOperationException for where, sort, min, max and sum on an unmanaged list.
     */
    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, null, () -> new ArrayList<>(this));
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
            throw new IndexOutOfBoundsException("The list is empty.");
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
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /**
     * On a list that is not stored, this only clears it and reports whether it had elements,
     * whereas Realm throws UnsupportedOperationException in unmanaged mode.
     */
    @Override
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (Object element : new ArrayList<>(this)) {
            if (realm != null) {
                realm.store.delete(element);
            }
        }
        clear();
        return any;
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

    /** An object put into the list of a stored object is stored too, as Realm does. */
    private E adopt(E element) {
        if (realm != null && element instanceof RealmModel) {
            return realm.store.copy(realm, element, true, new java.util.IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public boolean add(E element) {
        return super.add(adopt(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, adopt(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, adopt(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        boolean changed = false;
        for (E element : new ArrayList<>(elements)) {
            changed |= add(element);
        }
        return changed;
    }
}
