/*
 * Realm calls execute inside a write transaction, which is where changes to a managed Message are
 * allowed. The five setters all run there, so they are written together or not at all.
 */
package repository;

import android.provider.Telephony;

import io.realm.Realm;

import model.Message;

/**
 * Marks a message that could not be sent as failed: it goes to the failed box with a failed
 * delivery status, the error code the radio gave and the current time as date sent, and counts
 * as read. The callers write the same change to the phone's store. kind is kept for the callers'
 * numbering; every kind writes the same change.
 */
public final class MarkFailedTransaction implements Realm.Transaction {
    public final Message message;
    public final int errorCode;
    public final int kind;

    public MarkFailedTransaction(Message message, int errorCode, int kind) {
        this.message = message;
        this.errorCode = errorCode;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        // The failed box is 5 in the SMS store (Sms.MESSAGE_TYPE_FAILED).
        this.message.setBoxId(Telephony.Sms.MESSAGE_TYPE_FAILED);
        this.message.setDeliveryStatus(Telephony.Sms.STATUS_FAILED);
        // The date sent is the moment the failure is recorded, not when sending began.
        this.message.setDateSent(System.currentTimeMillis());
        this.message.setRead(true);
        this.message.setErrorCode(this.errorCode);
    }
}
