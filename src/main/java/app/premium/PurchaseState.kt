package app.premium

/**
 * The premium screen's state: whether premium is owned, and the plans that the store offers with
 * their prices.
 */
data class PurchaseState(
    val isPremium: Boolean = false,
    val products: List<Product> = emptyList(),
) {
    /** A plan that the store offers: its product id and its price as the store formats it. */
    data class Product(val sku: String, val price: String)
}
