/*
 * Ends a broadcast receiver's asynchronous work when a callback fires: invoking the object calls
 * finish on the stored PendingResult and returns Unit. The constructor fixes a kind number, and
 * invoke branches on it only to read a static int from one receiver class. Every branch, including
 * the default, then finishes the same result, so the effect does not depend on kind.
 * PendingResult.finish may run only once per broadcast, so each instance should be invoked at most
 * once.
 */
package app.receiver.finish;

import android.content.BroadcastReceiver;

import com.jalrifen.formessenger.messages.datasea.receiver.BootReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendScheduledMessageReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendSmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsDeliveredReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsSentReceiverSea;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReceiverResultFinisher implements Function0 {
    /**
     * Branch selector from 0 to 15; any other value takes the default branch, which reads the same
     * field as case 15.
     */
    public final int kind;
    /**
     * Pending broadcast result from the receiver's goAsync call; invoke closes it.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    /**
     * Stores the result and kind as given; neither is checked, so a null result fails only when
     * invoke calls finish on it.
     */
    public ReceiverResultFinisher(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.kind = i;
        this.pendingResult = pendingResult;
    }

    /**
     * Picks a branch by kind and, in every branch, calls finish once before returning
     * Unit.INSTANCE, the value a Kotlin Function0 that yields nothing returns. A second invoke on
     * the same instance calls finish again, which Android rejects with IllegalStateException.
     */
    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        // Example: kind 3 reads MarkReadReceiverSea.b and then finishes; kind 20 falls to the
        // default, reads SmsSentReceiverSea.c and then finishes.
        switch (this.kind) {
            case 0: {
                int marker = BootReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 1: {
                int marker = DeleteMessagesReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 2: {
                int marker = MarkArchivedReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 3: {
                int marker = MarkReadReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 4: {
                int marker = MarkSeenReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 5: {
                int marker = MmsReceivedReceiverSea.c;
                pendingResult.finish();
                return unit;
            }
            case 6: {
                int marker = MmsSentReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 7: {
                int marker = MmsUpdatedReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 8: {
                int marker = RemoteMessagingReceiver.f;
                pendingResult.finish();
                return unit;
            }
            case 9: {
                int marker = SendScheduledMessageReceiver.b;
                pendingResult.finish();
                return unit;
            }
            case 10: {
                int marker = SendSmsReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 11: {
                int marker = SmsDeliveredReceiverSea.c;
                pendingResult.finish();
                return unit;
            }
            // Kinds 11 and 12 read the same field, so they behave identically.
            case 12: {
                int marker = SmsDeliveredReceiverSea.c;
                pendingResult.finish();
                return unit;
            }
            case 13: {
                int marker = SmsProviderChangedReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 14: {
                int marker = SmsReceiverSea.b;
                pendingResult.finish();
                return unit;
            }
            case 15: {
                int marker = SmsSentReceiverSea.c;
                pendingResult.finish();
                return unit;
            }
            default: {
                int marker = SmsSentReceiverSea.c;
                pendingResult.finish();
                return unit;
            }
        }
    }
}
