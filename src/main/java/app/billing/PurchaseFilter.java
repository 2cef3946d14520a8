/*
 * Predicate over a purchase list that is true when any purchase in the purchased state lists at
 * least one product found in the owner's SKU set selected by mode. Purchases are first copied into
 * a new list that keeps only state 1, the Play Billing purchased state. The products of each kept
 * purchase are then scanned until one matches.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PurchaseFilter implements Function1 {
    // 0 checks the remove-ads SKUs, any other value the premium SKUs.
    public final int mode;
    public final BillingManager state;

    public PurchaseFilter(BillingManager owner, int mode) {
        super();
        this.mode = mode;
        this.state = owner;
    }

    @Override
    public final Object invoke(Object list) {

        List purchases = (List) list;
        // Throws on a null list; an empty list, or one with no purchased entries, yields false.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Iterable filteredPurchases = (Iterable) purchases;
        Collection destination3 = new ArrayList<>();

        for (Object element : filteredPurchases) {

            if ((((Purchase) element).getPurchaseState() == 1)) {
                destination3.add(element);
            }
        }
        boolean containsSku = false;
        if (!((List) destination3).isEmpty()) {
            label:
            for (Object purchase : (ArrayList) destination3) {

                List skus = ((Purchase) purchase).getProducts();
                if (skus.isEmpty()) {
                    continue;
                }
                Iterator iterator = skus.iterator();
                String sku;
                // Walks the products until one is in the chosen set; if none is, control jumps to
                // the next purchase. Example: with mode 0 and products [a, b], where only b is in
                // removeAdsSkus, the scan stops at b and returns true.
                do {
                    if (!iterator.hasNext()) {
                        continue label;
                    }
                    sku = (String) iterator.next();
                } while (!(this.mode == 0
                        ? this.state.removeAdsSkus.contains(sku)
                        : this.state.premiumSkus.contains(sku)));

                containsSku = true;
                break;
            }
            return containsSku;

        } else {
            containsSku = false;
        }
        return containsSku;
    }
}
