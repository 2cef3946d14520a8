/*
 * Reapplies a chat screen's configuration-dependent layout each time it is called with the
 * screen's ConstraintLayout. The secondary constructor stores the configuration, binding, density
 * scope, a dp value and a mutable int state in untyped fields, which invoke casts back. A call
 * resets the span count and pager ratio, applies bottom padding via ScreenLayout, then replaces
 * the layout-change listener tracked in a view tag.
 */
package app.flow.state

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.store.ScreenLayout
import app.settings.LayoutChangeListener
import app.ui.binding.ChatScreenBinding
import app.ui.binding.SettingsBinding
import com.control.libads.ads.bannerAds.BannerAdsView
import androidx.compose.runtime.MutableIntState as PaddingValue
import androidx.compose.ui.unit.Density as DensityScope

// Callback shared by several screens; [kind] selects which adjustment runs.
// Kind 0 advances one animation frame, the others apply inset-dependent
// padding and layout changes to a screen.
class LayoutAdjuster private constructor(
    kind: Int,
    owner: Any?,
    density: Float,
    target: Any?,
    contentPadding: Any?,
    bannerFlow: Any?,
) : Function1<Any?, Unit> {
    val kind = kind
    val owner = owner
    val density = density
    val target = target
    /**
     * Holds the densityScope argument, not insets; adjustTablet casts it to Density.
     */
    val bottomInsets = contentPadding
    /**
     * Holds the mutable int state, which is passed on to ScreenLayout and the listener.
     */
    val topInsets = bannerFlow


    constructor(
        configuration: Configuration,
        binding: ChatScreenBinding,
        densityScope: DensityScope,
        density: Float,
        topInsets: PaddingValue,
    ) : this(
        4,
        configuration, density, binding, densityScope, topInsets
    )


    override fun invoke(p: Any?) {
        // With only an else branch, every kind, including the 4 from the secondary constructor,
        // runs adjustTablet.
        when (kind) {
            else -> adjustTablet(p as ConstraintLayout)
        }
    }

    private fun adjustTablet(p: ConstraintLayout) {
        val config = owner as Configuration
        val t = config.orientation == 2 // Configuration.ORIENTATION_LANDSCAPE
        val resources = p.getResources()
        // The span count is re-read from an integer resource on each call; the message adapter is
        // then fully rebound.
        val integer = resources.getInteger(0x7f0b0050)
        val binding = target as ChatScreenBinding
        val layoutManager = binding.quickReplyList
            .getLayoutManager() as? GridLayoutManager
        layoutManager?.setSpanCount(integer)
        val adapter = binding.messageList.getAdapter()
        adapter?.notifyDataSetChanged()
        val pager = binding.pager as ViewPager
        val layoutParams =
            pager.getLayoutParams() as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            val resources1 = p.getResources()
            val string = resources1.getString(0x7f1302ee)
            // Only a changed ratio string updates the params and refreshes the pager adapter, so
            // calls with an unchanged ratio cause no relayout.
            if (layoutParams.dimensionRatio != string) {
                layoutParams.dimensionRatio = string
                pager.setLayoutParams(layoutParams)
                val adapter1 = pager.getAdapter()
                adapter1?.notifyDataSetChanged()
            }
        }

        val density1 = bottomInsets as DensityScope
        // Treats the float as dp and truncates to pixels, e.g. 56 at density 2.0 gives 112.
        val bottomBarMinHeight = density1.toPx(density).toInt()
        val rootView: View? = p.getRootView()
        val bottomInputHolder = rootView?.findViewById<View>(0x7f0a02e1)
        val msgBox = rootView?.findViewById<View>(0x7f0a00a8)
        val bannerFlow1 = topInsets as PaddingValue
        ScreenLayout.applyBottomPadding(
            density1, bottomInputHolder, msgBox, bottomBarMinHeight, binding, t, bannerFlow1)

        // Detach the listener registered by a previous pass before adding a new one.
        val previous = p.getTag(0x7f0a037e) as? View.OnLayoutChangeListener
        // Without this, each call would stack another listener on all three views.
        if (previous != null) {
            rootView?.removeOnLayoutChangeListener(previous)
            bottomInputHolder?.removeOnLayoutChangeListener(previous)
            msgBox?.removeOnLayoutChangeListener(previous)
        }

        val listener = LayoutChangeListener(
            density1, bottomInputHolder, msgBox, bottomBarMinHeight, binding, t, bannerFlow1, 1)
        // The tag lets the next call find this listener; with a null root view nothing gets
        // attached.
        p.setTag(0x7f0a037e, listener)
        rootView?.addOnLayoutChangeListener(listener)
        bottomInputHolder?.addOnLayoutChangeListener(listener)
        msgBox?.addOnLayoutChangeListener(listener)
    }
}
