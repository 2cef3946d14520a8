package app.data2;

import app.entity.ComposeDraftEvent;

/**
 * Writes the value on a draft event. Mode 0 also sets flag 64 and records the edit time; every
 * other mode sets state 5 instead.
 */
public final class ItemFlagTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final ComposeDraftEvent item;
    public final int value;

    public ItemFlagTask(ComposeDraftEvent composeDraftEvent, int value, int mode) {
        this.mode = mode;
        this.item = composeDraftEvent;
        this.value = value;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                this.item.setFlags(64);
                this.item.setUpdatedAt(System.currentTimeMillis());
                this.item.setModified(true);
                this.item.setValue(this.value);
                break;
            default:
                this.item.setState(5);
                this.item.setValue(this.value);
                break;
        }
    }
}
