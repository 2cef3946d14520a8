/*
 * Wraps one SubscriptionInfo in a final field, so the SIM can be handed around as a single item.
 */
package subscription;

import android.telephony.SubscriptionInfo;

/**
 * One SIM of the phone, as the reply screen offers it for sending.
 */
public final class SimSubscription {
    public final SubscriptionInfo info;

    public SimSubscription(SubscriptionInfo info) {
        this.info = info;
    }
}
