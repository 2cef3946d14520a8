/* Stand-in for Google Play Billing (not served here); answers "not paid": see the class comment. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which the registry does not
 * serve and whose store service is not on this host. Only the members the app calls are here.
 * See BillingClient: it answers "not paid" (no purchases) unless a test adds one.
 */
public final class Purchase {
    /** Values of getPurchaseState(). */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;

    Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        // Always one product here, while a Play purchase can list several.
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
