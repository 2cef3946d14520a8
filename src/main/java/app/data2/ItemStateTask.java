/*
 * Realm transaction that updates one Message according to mode. Mode 0 marks it read with delivery
 * status 0 and the current time as its sent date. Every other mode only changes its box.
 */
package app.data2;

import model.Message;
import kotlin.NoWhenBranchMatchedException;

public final class ItemStateTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final Message item;

    public ItemStateTask(Message composeDraftEvent, int mode) {
        this.mode = mode;
        this.item = composeDraftEvent;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                this.item.setDeliveryStatus(0);
                this.item.setDateSent(System.currentTimeMillis());
                this.item.setRead(true);
                break;
            case 1:
                Message composeDraftEvent = this.item;
                // The SMS flag is read here, but the branch sets box 4 whatever it returns.
                boolean marked = composeDraftEvent.isSms();
                if (!marked && marked) {
                    throw new NoWhenBranchMatchedException();
                }
                this.item.setBoxId(4);
                break;
            // Any mode other than 0 or 1 lands here and sets box 2.
            default:
                this.item.setBoxId(2);
                break;
        }
    }
}
