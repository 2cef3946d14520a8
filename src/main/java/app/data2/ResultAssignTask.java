package app.data2;

import app.entity.ComposeDraftEvent;
import io.realm.V_2;
import search.ResultHolder;

/**
 * Copies the item into the Realm and stores the managed result in the holder; both modes currently
 * do the same thing.
 */
public final class ResultAssignTask implements io.realm.D_2 {
    public final int mode;
    public final ResultHolder holder;
    public final io.realm.E_2 realm;
    public final ComposeDraftEvent item;

    public ResultAssignTask(ResultHolder holder, io.realm.E_2 realm, ComposeDraftEvent item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.realm = realm;
        this.item = item;
    }

    @Override
    public final void h(io.realm.E_2 transactionRealm) {
        switch (this.mode) {
            case 0:
                V_2 copied = this.realm.E(this.item, new io.realm.o_2[0]);
                this.holder.value = copied;
                break;
            default:
                V_2 copiedAgain = this.realm.E(this.item, new io.realm.o_2[0]);
                this.holder.value = copiedAgain;
                break;
        }
    }
}
