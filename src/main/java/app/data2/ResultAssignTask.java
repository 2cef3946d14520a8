/*
 * Realm transaction that copies a Message into storage, adding it or replacing the stored row, and
 * puts the managed copy into a shared Ref.ObjectRef. The caller reads that copy after
 * executeTransaction returns. Both modes do this the same way.
 */
package app.data2;

import model.Message;
import io.realm.RealmModel;
import kotlin.jvm.internal.Ref;

public final class ResultAssignTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final Ref.ObjectRef holder;
    public final io.realm.Realm realm;
    public final Message item;

    public ResultAssignTask(Ref.ObjectRef holder, io.realm.Realm realm, Message item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.realm = realm;
        this.item = item;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                // The copy goes through the realm passed to the constructor, with no import flags.
                RealmModel copied = this.realm.copyToRealmOrUpdate(this.item, new io.realm.ImportFlag[0]);
                this.holder.element = copied;
                break;
            default:
                RealmModel copiedAgain = this.realm.copyToRealmOrUpdate(this.item, new io.realm.ImportFlag[0]);
                this.holder.element = copiedAgain;
                break;
        }
    }
}
