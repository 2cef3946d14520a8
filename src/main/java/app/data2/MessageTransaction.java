/*
 * Applies one sending-state change to a Realm message inside a transaction. The kind given at
 * construction picks the change, and the change reaches the database only when the message is
 * managed by the Realm running the transaction.
 */
package app.data2;

import android.provider.Telephony;

import io.realm.Realm;

import model.Message;

/**
 * Writes a change of a message's sending state, chosen by kind: 0 delivered (delivery status
 * complete, the delivery time as date sent, read), 1 sending (in the outbox), any other kind sent.
 * The callers write the same change to the phone's store.
 */
public final class MessageTransaction implements Realm.Transaction {
    public final Message message;
    public final int kind;

    public MessageTransaction(Message message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        // Each case returns at once, so exactly one change is written per run.
        switch (this.kind) {
            case 0:
                this.message.setDeliveryStatus(Telephony.Sms.STATUS_COMPLETE);
                // The clock is read when the transaction runs.
                this.message.setDateSent(System.currentTimeMillis());
                this.message.setRead(true);
                return;
            case 1:
                // The outbox is box 4 in both stores (Sms.MESSAGE_TYPE_OUTBOX, Mms.MESSAGE_BOX_OUTBOX).
                this.message.setBoxId(Telephony.Sms.MESSAGE_TYPE_OUTBOX);
                return;
            // Every kind except 0 and 1, for example 2 or -1, lands here. Only the box changes;
            // delivery status and the read flag stay as they were.
            default:
                this.message.setBoxId(Telephony.Sms.MESSAGE_TYPE_SENT);
                return;
        }
    }
}
