/*
 * Immutable in-app product record holding sku, price and currency code, compared by all three
 * fields.
 */
package products;

import hashing.StringHash;

import com.google.android.gms.internal.consent_sdk.P2_2;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public final String price;
    public final String priceCurrencyCode;
    public final String sku;

    /**
     * The argument order is sku, price, currency code, while the field declarations list price
     * first.
     */
    public Product(String sku, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSku() {
        return this.sku;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Product)) return false;
        Product product = (Product) other;
        // Intrinsics.areEqual compares nulls without throwing, so two products with null fields
        // can still be equal.
        return Intrinsics.areEqual(this.sku, product.sku) && Intrinsics.areEqual(this.price, product.price) && Intrinsics.areEqual(this.priceCurrencyCode, product.priceCurrencyCode);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, calls hashCode directly on priceCurrencyCode and sku, so both must be
        // non-null here.
        return this.priceCurrencyCode.hashCode() + StringHash.combine(this.price, this.sku.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Output form: Product(sku=..., price=..., priceCurrencyCode=...).
        StringBuilder builder = new StringBuilder("Product(sku=");
        builder.append(this.sku);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", priceCurrencyCode=");
        return P2_2.k(builder, this.priceCurrencyCode, ')');
    }
}
