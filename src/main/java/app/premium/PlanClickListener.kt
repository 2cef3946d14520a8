/*
 * Looks up the screen's view model on every click and calls purchase with a fixed product id, or
 * restorePurchases. purchase itself returns quietly when the id is not among the products the
 * store listed.
 */
package app.premium

import android.view.View
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea

/**
 * Clicks of the premium screen; kind picks the action: 0, 1 and 2 buy the one-month, six-month and
 * one-year plan, 3 restores the purchases already made.
 */
class PlanClickListener(val activity: PremiumActivitySea, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The same view model as the screen's: the provider keeps one per screen.
        val viewModel = PremiumLazyFactory(activity, 0).invoke() as PremiumViewModel
        when (kind) {
            0 -> viewModel.purchase(activity, "subs_one_month")
            1 -> viewModel.purchase(activity, "subscription_six_months")
            2 -> viewModel.purchase(activity, "subs_one_year")
            else -> viewModel.restorePurchases()
        }
    }
}
