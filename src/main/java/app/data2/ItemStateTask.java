package app.data2;

import app.entity.ComposeDraftEvent;
import app.errors.TransactionException;

/**
 * Changes the state of a draft event during a transaction. Mode 0 clears the flags and marks the
 * event as modified with the current time, mode 1 sets state 4, and any other mode sets state 2.
 */
public final class ItemStateTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final ComposeDraftEvent item;

    public ItemStateTask(ComposeDraftEvent composeDraftEvent, int mode) {
        this.mode = mode;
        this.item = composeDraftEvent;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                this.item.setFlags(0);
                this.item.setUpdatedAt(System.currentTimeMillis());
                this.item.setModified(true);
                break;
            case 1:
                ComposeDraftEvent composeDraftEvent = this.item;
                boolean marked = composeDraftEvent.isMarked();
                // This condition can never be true, so mode 1 always goes on to set state 4.
                if (!marked && marked) {
                    throw new TransactionException((byte) 0);
                }
                this.item.setState(4);
                break;
            default:
                this.item.setState(2);
                break;
        }
    }
}
