/*
 * Keeps a PurchaseState in step with two billing streams by pushing reducers into eventSubject:
 * one sets isPremium, the other replaces the product list. The latest product details are also
 * kept in a field, so purchase can find a plan's details and offer token by id.
 */
package app.premium

import android.app.Activity
import app.billing.BillingManager
import app.viewhost.RenderPresenter
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import io.reactivex.rxkotlin.plusAssign

/**
 * The premium screen's view model: the premium state and the plans' prices follow the billing
 * manager, and a plan is bought through the store's purchase screen.
 */
class PremiumViewModel(val billingManager: BillingManager) : RenderPresenter(PurchaseState()) {

    /** The details of the products as the store last answered them. */
    private var productDetails: List<ProductDetails> = emptyList()

    init {
        // This reducer only touches isPremium, so a product list set earlier survives.
        disposables += billingManager.distinctSubscriptions.subscribe { premium ->
            eventSubject.onNext({ state: PurchaseState -> state.copy(isPremium = premium) })
        }
        disposables += billingManager.purchasesSubject.subscribe { details ->
            productDetails = details
            // Only products with a price, that is subscriptions with at least one offer, are shown.
            val products = details.mapNotNull { product ->
                price(product)?.let { PurchaseState.Product(product.productId, it) }
            }
            // A store answer with three products, one of them without an offer, yields two entries
            // here while the field keeps all three.
            eventSubject.onNext({ state: PurchaseState -> state.copy(products = products) })
        }
    }

    /**
     * Opens the store's purchase screen for the plan, with its first offer. A plan that the store
     * has not listed can't be bought, and nothing happens.
     */
    fun purchase(activity: Activity, sku: String) {
        // Both lookups use the details from the latest emission, so a purchase made before the
        // store has answered does nothing.
        val details = productDetails.firstOrNull { it.productId == sku } ?: return
        val offer = details.subscriptionOfferDetails?.firstOrNull() ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offer.offerToken)
            .build()
        // The BillingResult returned by launchBillingFlow is not read here; the purchase outcome
        // is reported to the billing client's purchases listener.
        billingManager.billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
    }

    /** Reads the owned purchases again from the store; a premium one closes the screen. */
    fun restorePurchases() {
        BillingManager.queryActivePurchases(billingManager, null)
    }

    /** The price of the product's first offer, or null when it has none. */
    private fun price(product: ProductDetails): String? =
        product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
}
