/*
 * Realm change listener that forwards each change to a LambdaDispatcher. Modes 0 and 2 expect
 * RealmResults, while 1 and every other mode expect RealmList; the value is passed on unchanged.
 */
package app.viewhost;

import app.factory.LambdaDispatcher;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

public final class ResultsChangeForwarder implements RealmChangeListener {
    public final int mode;
    public final LambdaDispatcher target;
    public ResultsChangeForwarder(LambdaDispatcher listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }
    @Override
    public final void onChange(Object change) {
        // The casts only check the type; a mode that does not match the observed collection throws
        // ClassCastException on the first change.
        switch (this.mode) {
            case 0: {
                RealmResults results = (RealmResults)change;
                this.target.invoke(results);
                return;
            }
            case 1: {
                RealmList changeSet = (RealmList)change;
                this.target.invoke(changeSet);
                return;
            }
            case 2: {
                RealmResults results = (RealmResults)change;
                this.target.invoke(results);
                return;
            }
            default: {
                RealmList changeSet = (RealmList)change;
                this.target.invoke(changeSet);
                return;
            }
        }
    }
}
