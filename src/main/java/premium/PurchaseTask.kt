/*
 * Looks the product up in the billing manager's current product list and takes its first
 * subscription offer. It then launches the billing flow with a single ProductDetailsParams. invoke
 * uses neither the scope nor completion.
 */
package premium

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Buys a plan: opens the store's purchase screen for the product with its first offer, from the
 * main thread. A product that the store has not listed (or without an offer) can't be bought, and
 * nothing happens. completion is the coroutine's continuation; callers pass null.
 */
class PurchaseTask(
    val billingManager: BillingManager,
    val activity: Activity,
    val productId: String,
    val completion: Continuation<*>?,
) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        // value is the subject's latest list; a null list or no matching product ends the call
        // without any effect.
        val details = billingManager.purchasesSubject.value?.firstOrNull { it.productId == productId } ?: return
        // subscriptionOfferDetails is null for one-time products, so those stop here as well.
        val offer = details.subscriptionOfferDetails?.firstOrNull() ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offer.offerToken)
            .build()
        // The BillingResult returned by the launch is discarded.
        billingManager.billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
    }
}
