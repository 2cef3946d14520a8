/*
 * A zero-argument function that yields either the premium view model or the billing manager,
 * chosen by kind each time invoke runs.
 */
package app.premium

import androidx.lifecycle.ViewModelProvider
import app.inject.AppComponent
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea

/**
 * The lazy values of the premium screen; kind picks the value: 0 the screen's view model (one per
 * screen, kept by its ViewModelStore), 1 the billing manager that loads the plans and their prices.
 */
class PremiumLazyFactory(val activity: PremiumActivitySea, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider(activity, activity.viewModelFactory)[PremiumViewModel::class.java]
            else -> AppComponent.instance().billingManager()
        }
    }
}
