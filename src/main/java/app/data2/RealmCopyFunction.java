/*
 * Turns a RealmResults into a detached list by copying it out of the Realm given at construction;
 * every kind does the same.
 */
package app.data2;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmCopyFunction implements Function1 {
    public final int kind;
    /**
     * This Realm must still be open, and used on its own thread, when invoke runs, as Realm
     * requires for copyFromRealm.
     */
    public final io.realm.Realm realm;

    public RealmCopyFunction(io.realm.Realm realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        RealmResults results = (RealmResults) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(results, "it");
                return this.realm.copyFromRealm(results);
            case 1:
                Intrinsics.checkNotNullParameter(results, "it");
                return this.realm.copyFromRealm(results);
            default:
                Intrinsics.checkNotNullParameter(results, "it");
                return this.realm.copyFromRealm(results);
        }
    }
}
