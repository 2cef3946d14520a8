/* Stand-in for Google Play Billing (not served here); answers "not paid": see the class comment. */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which the registry does not
 * serve and whose store service is not on this host. Only the members the app calls are here.
 * The store it talks to holds no purchases and no products: the user has not paid. Only a test's
 * own call to addTestPurchase adds a purchase, and addTestProduct lists a product with its price.
 * The connection's answer comes on the main thread; the other answers arrive at once, on the
 * calling thread.
 */
public final class BillingClient {

    /** Response codes of BillingResult. */
    public static final class BillingResponseCode {
        /**
         * Play defines further codes that this stub neither holds nor returns, among them
         * ITEM_ALREADY_OWNED (7) and ITEM_NOT_OWNED (8).
         */
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
    }

    /** Product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> inAppPurchases = new CopyOnWriteArrayList<>();
    private static final List<Purchase> subscriptionPurchases = new CopyOnWriteArrayList<>();
    private static final List<BillingClient> connectedClients = new CopyOnWriteArrayList<>();
    private static final List<ProductDetails> listedProducts = new CopyOnWriteArrayList<>();
    private static final List<String> purchaseScreens = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, while Play's client binds to the store service through it.
        return new Builder();
    }

    /**
     * For tests only: records a completed purchase of the product and tells every connected
     * client, as the store does after a purchase.
     */
    public static void addTestPurchase(String productType, String productId) {
        addTestPurchase(productType, productId, Purchase.PurchaseState.PURCHASED);
    }

    /** For tests only: as addTestPurchase, in the given state (PENDING: bought, not yet paid). */
    public static void addTestPurchase(String productType, String productId, int purchaseState) {
        Purchase purchase = new Purchase(productId, UUID.randomUUID().toString(), purchaseState);
        (ProductType.SUBS.equals(productType) ? subscriptionPurchases : inAppPurchases).add(purchase);
        for (BillingClient client : connectedClients) {
            if (client.listener != null) {
                client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase));
            }
        }
    }

    /**
     * For tests only: records a completed purchase that the store does not announce to this app
     * (bought on another device, or before a reinstall): the app learns of it when it asks.
     */
    public static void addTestPurchaseMadeElsewhere(String productType, String productId) {
        Purchase purchase = new Purchase(productId, UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
        (ProductType.SUBS.equals(productType) ? subscriptionPurchases : inAppPurchases).add(purchase);
    }

    /**
     * For tests only: the store lists the product, a subscription with one offer at this price
     * (as the store formats it) or an in-app product.
     */
    public static void addTestProduct(String productType, String productId, String formattedPrice) {
        listedProducts.add(new ProductDetails(productId, productType, formattedPrice));
    }

    /** For tests only: the product ids whose purchase screen was shown, in order. */
    public static List<String> purchaseScreensShown() {
        return new ArrayList<>(purchaseScreens);
    }

    /**
     * For tests only: forgets every purchase, product and purchase screen that tests added or saw,
     * and the clients connected so far (those of the test's application).
     */
    public static void clearTestPurchases() {
        connectedClients.clear();
        inAppPurchases.clear();
        subscriptionPurchases.clear();
        listedProducts.clear();
        purchaseScreens.clear();
    }

    /** Connects; as with Play, the setup's answer comes later, on the main thread. */
    public void startConnection(BillingClientStateListener stateListener) {
        // The service never drops here, so onBillingServiceDisconnected is never called, unlike
        // Play, whose connection can be lost at any time.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ready = true;
            if (!connectedClients.contains(this)) {
                connectedClients.add(this);
            }
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        ready = false;
        connectedClients.remove(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList());
            return;
        }
        List<Purchase> owned = ProductType.SUBS.equals(params.productType) ? subscriptionPurchases : inAppPurchases;
        responseListener.onQueryPurchasesResponse(ok(), new ArrayList<>(owned));
    }

    /** Answers the details of the asked products that the store lists (none unless a test added them). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : listedProducts) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        responseListener.onProductDetailsResponse(ok(), found);
    }

    /**
     * Shows the store's purchase screen for a product that the store lists (here: records it); the
     * purchase itself is the user's step on that screen, which only a test's addTestPurchase plays.
     * A product the store does not list answers ITEM_UNAVAILABLE and shows nothing.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        // The activity is ignored, and the outcome never reaches the PurchasesUpdatedListener:
        // Play reports a cancel or a finished purchase there, while here only addTestPurchase
        // reports one.
        if (!ready) {
            return disconnected();
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        if (!listedProducts.contains(details)) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        purchaseScreens.add(details.getProductId());
        return ok();
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() never checks for it; in Play versions with this
         * no-argument method, build() throws when it was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
