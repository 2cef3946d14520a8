/*
 * Shows a picker for three subscription plans plus a restore button, with plan rows held in a
 * PremiumBinding and the visible content drawn by a ComposeView. onCreate injects dependencies and
 * hands the activity to the lazily created PremiumViewModel through bindView. It then sets fixed
 * plan titles, styles the rows once through applyTheme and attaches a click listener to each row.
 * render closes the screen once the state reports premium, and otherwise copies each product's
 * price onto the row whose SKU matches. applyTheme uses themeStyle to choose which row gets the
 * selected look, and the themeChanges stream is subscribed with AutoDispose so the subscription
 * ends with the activity's lifecycle.
 */
package com.jalrifen.formessenger.messages.featuresea.premium

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dispatch2.ViewActionHandler
import app.archived.ShareTargetFilter
import app.notificationprefs.PrefsRxAdapter
import app.premium.PlanClickListener
import app.premium.PremiumContent
import app.premium.PremiumLazyFactory
import app.premium.PremiumViewModel
import app.premium.PurchaseState
import app.databinding.PremiumBinding
import dagger.android.AndroidInjection
import app.theme.ThemeCompose
import app.theme.ThemeColors
import app.ui.ViewModelFactory
import app.list.Updatable
import android.os.Bundle
import android.view.MenuItem
import androidx.compose.ui.platform.ComposeView
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.PremiumViewSea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.subjects.PublishSubject

class PremiumActivitySea : SamThemedActivity(), Updatable {

    lateinit var binding: PremiumBinding
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Chooses the highlighted row in applyTheme: 1 is one month, 2 is six months, 3 is twelve
     * months. Any other value leaves every row unchanged, and the starting value of 1 highlights
     * the one-month row.
     */
    private var themeStyle = 1
    /**
     * Built on first read, and that first read is the bindView call in onCreate, where the value
     * is cast to PremiumViewModel.
     */
    private val billingClient by lazy(PremiumLazyFactory(this, 0))
    private val priceLoader by lazy(PremiumLazyFactory(this, 1))

    private val purchaseSubject = PublishSubject.create<Any>()

    override fun render(state: Any) {
        // Any state that is not a PurchaseState makes this cast throw ClassCastException.
        state as PurchaseState
        if (state.isPremium) {
            // finish only asks for the activity to close, so the prices below are still written
            // during this call.
            finish()
        }
        // SKUs that match none of the three strings are ignored, and if a SKU appears twice the
        // later product's price wins. For example, a product with SKU "subs_one_year" and price
        // "9.99" sets the twelve-month row's price to "9.99".
        state.products.forEach { product -> 
            when (product.sku) {
                "subs_one_month" -> {
                    (binding.oneMonth as PremiumViewSea).price = product.price
                }

                "subscription_six_months" -> {
                    (binding.sixMonths as PremiumViewSea).price = product.price
                }

                "subs_one_year" -> {
                    (binding.oneYear as PremiumViewSea).price = product.price
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate so that injected fields such as viewModelFactory
        // are set before the base class and the code below use them.
        AndroidInjection.inject(this)
        super.onCreate(bundle)
        binding = PremiumBinding.inflate(layoutInflater)
        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                PremiumContent(activity = this@PremiumActivitySea)
            }
        }
        setContentView(composeView)

        title = ""


        (billingClient as PremiumViewModel).bindView(this)

        (binding.oneMonth as PremiumViewSea).title = "1\nMonth"
        (binding.sixMonths as PremiumViewSea).title = "6\nMonth"
        (binding.oneYear as PremiumViewSea).title = "12\nMonth"

        // Passing null makes applyTheme build its accent colour from themeSource. This call must
        // come after binding is assigned, because it reads the plan rows.
        applyTheme(null)
        (binding.oneMonth as PremiumViewSea).setOnClickListener(PlanClickListener(this, 0))

        (binding.sixMonths as PremiumViewSea).setOnClickListener(PlanClickListener(this, 1))

        (binding.oneYear as PremiumViewSea).setOnClickListener(PlanClickListener(this, 2))

        (binding.restoreButton as LiteTextView).setOnClickListener(PlanClickListener(this, 3))

        // Each emitted value first goes through the doOnNext handler, and the subscription is
        // disposed by AutoDispose when the activity's lifecycle ends.
        themeChanges.doOnNext(PrefsRxAdapter(ViewActionHandler(this, 13), 22))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(PrefsRxAdapter(ShareTargetFilter(16), 23), PrefsRxAdapter(ShareTargetFilter(15), 21))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button, which is sent to the back dispatcher so
        // that up acts like back.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // Marks the selected plan and tints the other plans with the accent color
    fun applyTheme(theme: ThemeCompose?) {
        // With no theme given, a ThemeCompose is built from themeSource with null as its second
        // argument.
        val accentColor = theme?.getHighlightColor() ?: ThemeCompose(themeSource(), null).getHighlightColor()

        // The selected row gets colour -1 and its own background, while the other two get
        // accentColor and a shared background. For example, themeStyle 2 selects the six-month row
        // and tints the one-month and twelve-month rows.
        when (themeStyle) {
            1 -> {
                (binding.oneMonth as PremiumViewSea).setBackgroundResource(2131231279)
                (binding.oneMonth as PremiumViewSea).setColorView(-1)

                (binding.sixMonths as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.sixMonths as PremiumViewSea).setColorView(accentColor)

                (binding.oneYear as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.oneYear as PremiumViewSea).setColorView(accentColor)
            }

            2 -> {
                (binding.oneMonth as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.oneMonth as PremiumViewSea).setColorView(accentColor)

                (binding.sixMonths as PremiumViewSea).setBackgroundResource(2131231279)
                (binding.sixMonths as PremiumViewSea).setColorView(-1)

                (binding.oneYear as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.oneYear as PremiumViewSea).setColorView(accentColor)
            }

            3 -> {
                (binding.oneMonth as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.oneMonth as PremiumViewSea).setColorView(accentColor)

                (binding.sixMonths as PremiumViewSea).setBackgroundResource(2131231288)
                (binding.sixMonths as PremiumViewSea).setColorView(accentColor)

                (binding.oneYear as PremiumViewSea).setBackgroundResource(2131231279)
                (binding.oneYear as PremiumViewSea).setColorView(-1)
            }
        }
    }

    /** The theme colors that this screen's theme is built from when no theme is given. */
    fun themeSource(): ThemeColors = themeColors

    companion object {
        const val DEFAULT_MODE = 0

    }
}
