/* Stand-in for Google Play Billing (not served here); answers "not paid": see the class comment. */
package com.android.billingclient.api;

/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which the registry does not
 * serve and whose store service is not on this host. Only the members the app calls are here.
 * See BillingClient: it answers "not paid" (no purchases) unless a test adds one.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
