/*
 * Loads the favourite emoji entities from the default Realm, sorted by position in descending
 * order, as detached copies, and can append a placeholder to the list. As a Callable it opens the
 * Realm on whichever thread calls it and closes that Realm before building the returned list.
 */
package app.data2;

import app.entity.EmojiEntity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class FavoriteThreadsCallable implements Callable {
    /**
     * When true, the Integer 0 is appended after the favourites, so the list mixes EmojiEntity and
     * Integer items.
     */
    public final boolean addPlaceholder;

    public FavoriteThreadsCallable(boolean addPlaceholder) {
        this.addPlaceholder = addPlaceholder;
    }

    @Override
    public final Object call() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList favorites;
        try {
            // refresh brings the possibly cached instance up to date, so favourites changed on
            // other threads are included.
            realm.refresh();
            RealmQuery query = realm.where(EmojiEntity.class);
            query.equalTo("isFavorite", Boolean.TRUE);
            query.sort("position", io.realm.Sort.DESCENDING);
            RealmResults result = query.findAll();
            ArrayList filtered = new ArrayList<>();
            java.util.Iterator it = result.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only loaded and valid objects reach copyFromRealm, which throws for objects that
                // are no longer valid.
                if (((EmojiEntity) next).isLoaded()) {
                    filtered.add(next);
                }
            }
            ArrayList validFiltered = new ArrayList<>();
            for (Object next2 : filtered) {
                if (((EmojiEntity) next2).isValid()) {
                    validFiltered.add(next2);
                }
            }
            favorites = (ArrayList) realm.copyFromRealm(validFiltered);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
        // The copies are detached, so they stay usable after the realm has closed.
        ArrayList result2 = new ArrayList<>();
        result2.addAll(favorites);
        if (this.addPlaceholder) {
            result2.add(Integer.valueOf(0));
        }
        // Returns a read-only list; with no favourites and addPlaceholder set, the result is just
        // [0].
        return CollectionsKt.toList(result2);
    }
}
