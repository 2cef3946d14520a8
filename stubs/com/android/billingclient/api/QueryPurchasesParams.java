/* Stand-in for Google Play Billing (not served here); answers "not paid": see the class comment. */
package com.android.billingclient.api;

/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which the registry does not
 * serve and whose store service is not on this host. Only the members the app calls are here.
 * See BillingClient: it answers "not paid" (no purchases) unless a test adds one.
 */
public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
