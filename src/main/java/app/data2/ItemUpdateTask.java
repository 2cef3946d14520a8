/*
 * Realm transaction that writes id as the content id of the Message held in a shared
 * Ref.ObjectRef. The caller fills the holder first and then runs this inside executeTransaction.
 * Mode 0 writes whenever the holder is non-null; other modes also skip a message that Realm no
 * longer reports as valid.
 */
package app.data2;

import model.Message;
import kotlin.jvm.internal.Ref;

public final class ItemUpdateTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final Ref.ObjectRef holder;
    public final long id;

    public ItemUpdateTask(Ref.ObjectRef resultHolder, long id, int mode) {
        this.mode = mode;
        this.holder = resultHolder;
        this.id = id;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                Message composeDraftEvent = (Message) this.holder.element;
                if (composeDraftEvent != null) {
                    composeDraftEvent.setContentId(this.id);
                    break;
                }
                break;
            default:
                Message validEvent = (Message) this.holder.element;
                if (validEvent != null) {
                    // Realm marks an object invalid once it is deleted or its Realm is closed, and
                    // setting a field on it would fail.
                    if (!validEvent.isValid()) {
                        validEvent = null;
                    }
                    if (validEvent != null) {
                        validEvent.setContentId(this.id);
                        break;
                    }
                }
                break;
        }
    }
}
