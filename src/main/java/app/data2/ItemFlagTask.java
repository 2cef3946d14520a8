/*
 * Realm transaction that updates one Message. Mode 0 marks it read, sets delivery status 64 and
 * sends it with the current time; any other mode moves it to box 5. Every mode stores value as the
 * error code.
 */
package app.data2;

import model.Message;

public final class ItemFlagTask implements io.realm.Realm.Transaction {
    public final int mode;
    public final Message item;
    public final int value;

    public ItemFlagTask(Message composeDraftEvent, int value, int mode) {
        this.mode = mode;
        this.item = composeDraftEvent;
        this.value = value;
    }

    @Override
    public final void execute(io.realm.Realm transactionRealm) {
        // Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                this.item.setDeliveryStatus(64);
                this.item.setDateSent(System.currentTimeMillis());
                this.item.setRead(true);
                this.item.setErrorCode(this.value);
                break;
            default:
                this.item.setBoxId(5);
                this.item.setErrorCode(this.value);
                break;
        }
    }
}
