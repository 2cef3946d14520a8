/*
 * Keeps the app's premium flag in step with Play Billing. The constructor wires the purchase
 * subjects into the two distinct streams and their combination, which sets PremiumManager, and
 * only then builds the client and starts connecting. A successful setup loads product details into
 * purchasesSubject and both kinds of purchases into their subjects. Every store update loads the
 * purchases again, so the flag follows them. A lost or failed connection is retried on the main
 * thread with a growing delay.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import billing.PremiumManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The premium state from Play Billing's purchases. The in-app purchases that hold a remove-ads
 * product make distinctInApp true, the subscriptions that hold a premium product make
 * distinctSubscriptions true; each emits its current value first and then only changes.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /** In-app products that remove the ads. */
    public final List<String> removeAdsSkus = Arrays.asList("remove_ads");
    /** Subscriptions that unlock premium: the plans that the premium screen sells. */
    public final List<String> premiumSkus = Arrays.asList("subs_one_month", "subscription_six_months", "subs_one_year");

    public final BillingClient billingClient;
    /** Details of every product above, as Play answers them. */
    public final BehaviorSubject<List<ProductDetails>> purchasesSubject = BehaviorSubject.createDefault(Collections.<ProductDetails>emptyList());
    /**
     * Starting with empty lists lets the mapped streams and combineLatest emit once at
     * construction, before Play has answered.
     */
    public final BehaviorSubject<List<Purchase>> inAppPurchases = BehaviorSubject.createDefault(Collections.<Purchase>emptyList());
    public final BehaviorSubject<List<Purchase>> subscriptionPurchases = BehaviorSubject.createDefault(Collections.<Purchase>emptyList());
    public final Observable<Boolean> distinctInApp;
    public final Observable<Boolean> distinctSubscriptions;

    /** Delay before the next connection attempt, doubled after each failed one. */
    private long retryDelay = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingManager(Context context) {
        PurchaseFilter removeAds = new PurchaseFilter(this, 0);
        PurchaseFilter premium = new PurchaseFilter(this, 1);
        // distinctUntilChanged keeps a re-query with the same answer from reaching PremiumManager
        // again.
        distinctInApp = inAppPurchases.map(purchases -> (Boolean) removeAds.invoke(purchases)).distinctUntilChanged();
        distinctSubscriptions = subscriptionPurchases.map(purchases -> (Boolean) premium.invoke(purchases)).distinctUntilChanged();
        // The state that the screens' gates read (PremiumManager): premium is a purchase or a
        // subscription, as the splash and StartupTask count it.
        Observable.combineLatest(distinctInApp, distinctSubscriptions, (purchased, subscribed) -> purchased || subscribed)
                .subscribe(paid -> PremiumManager.getInstance().setPremium(paid));
        // This instance is the client's listener, so store updates arrive in onPurchasesUpdated;
        // connecting starts at once, from the constructor.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        connectBillingClient(null, null);
    }

    /**
     * Connects to Play and, once connected, loads the product details and the active purchases.
     * A failed setup is retried with a doubling delay, unless Play answered a code that a retry
     * does not change (OK, feature not supported, billing unavailable). Never suspends.
     */
    public final Object connectBillingClient(Object unused, kotlin.coroutines.Continuation completion) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int code = billingResult.getResponseCode();
                if (code == BillingClient.BillingResponseCode.OK) {
                    retryDelay = 1000L;
                    queryProductDetails();
                    queryActivePurchases(BillingManager.this, null);
                } else if (code != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED && code != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    retryConnection();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A drop after a good setup is retried too, and the reconnect loads details and
                // purchases again.
                retryConnection();
            }
        });
        return Unit.INSTANCE;
    }

    private void retryConnection() {
        // The delay is read before it doubles. Failed attempts wait 1000, 2000, 4000, 8000, 16000
        // and 32000 ms, then 60000 ms from then on, since 64000 is over the cap. A successful
        // setup resets the delay to 1000.
        long delay = retryDelay;
        retryDelay = Math.min(retryDelay * 2, 60000L);
        // Each retry calls connectBillingClient again on the main looper, which sets up a fresh
        // listener.
        handler.postDelayed(() -> connectBillingClient(null, null), delay);
    }

    /** Loads the purchases of both product types into their subjects. Never suspends. */
    public static Object queryActivePurchases(BillingManager owner, kotlin.coroutines.Continuation completion) {
        owner.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Purchases are copied into a new list before they are published; any answer other
                // than OK leaves the subject's last list in place.
                owner.inAppPurchases.onNext(new ArrayList<>(purchases));
            }
        });
        // The two queries run independently, so the in-app and subscription subjects may update in
        // either order.
        owner.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                owner.subscriptionPurchases.onNext(new ArrayList<>(purchases));
            }
        });
        return Unit.INSTANCE;
    }

    private void queryProductDetails() {
        // One list is shared by both queries' callbacks, so purchasesSubject grows as answers
        // arrive; the in-app details may come before the plans or after them.
        List<ProductDetails> details = new ArrayList<>();
        queryProductDetails(removeAdsSkus, BillingClient.ProductType.INAPP, details);
        queryProductDetails(premiumSkus, BillingClient.ProductType.SUBS, details);
    }

    /** Adds the details of one product type to the list and publishes the list so far. */
    private void queryProductDetails(List<String> skus, String productType, List<ProductDetails> details) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(productType).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, list) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The lock keeps one callback's append and publish from interleaving with the
                // other's. Example: one in-app product and then three plans publish 1 and then 4
                // entries.
                synchronized (details) {
                    details.addAll(list);
                    purchasesSubject.onNext(new ArrayList<>(details));
                }
            }
        });
    }

    /** A purchase made or changed in the store: the active purchases are read again. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On any other code, such as a cancelled purchase, nothing changes. The passed list is
        // never read; the purchases are queried again instead.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryActivePurchases(this, null);
        }
    }
}
