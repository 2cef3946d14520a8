package app.flow.state

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.flow.search.SearchState
import app.store.ScreenLayout
import app.settings.LayoutChangeListener
import app.ui.binding.ChatScreenBinding
import app.ui.binding.SettingsBinding
import app.ui.chat.AiChatBinding
import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.gms.internal.ads.AppLockGuestBinding
import runtime.PaddingValue
import units.DensityScope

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
    /**
     * The last three fields are reused per kind: for kind 0 they hold the animation, its state and
     * the block, and for kind 4 they hold the binding, a DensityScope and the top inset.
     */
    val kind = kind
    val owner = owner
    val density = density
    val target = target
    val bottomInsets = contentPadding
    val topInsets = bannerFlow

    constructor(
        state: SearchState,
        density: Float,
        animation: FrameAnimation,
        animationState: ComposableFunction2,
        block: Function1<Any?, Unit>,
    ) : this(
        0,
        state, density, animation, animationState, block
    )

    /**
     * Kind 4 is the tablet path; the Configuration takes the owner slot and is read for its
     * orientation.
     */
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

    /**
     * Kinds 1 to 3 pass through this constructor, and kind picks which screen binding the target
     * is cast to.
     */
    constructor(
        densityScope: DensityScope,
        binding: Any?,
        density: Float,
        bottomInsets: PaddingValue,
        topInsets: PaddingValue,
        kind: Int,
    ) : this(
        kind,
        densityScope, density, binding, bottomInsets, topInsets
    )

    /**
     * Casts p by kind, so a caller must pass the type its kind expects: a Long frame time for kind
     * 0, a LinearLayout for kind 3, and a ConstraintLayout otherwise; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> invokeSearch(p as Long)
            1 -> adjustSettings(p as ConstraintLayout)
            2 -> adjustAiChat(p as ConstraintLayout)
            3 -> adjustAppLockPasswordGuest(p as LinearLayout)
            else -> adjustTablet(p as ConstraintLayout)
        }
    }

    private fun invokeSearch(p: Long) {
        val state = owner as SearchState
        // The scope is asserted non-null, so this kind must only run after the search state has a
        // scope.
        val scope = state.scope!! as FrameScope
        val animation = target as FrameAnimation
        val animationState = bottomInsets as ComposableFunction2
        val block = topInsets as Function1<Any?, Unit>
        applyFrame(scope, p, density, animation, animationState, block)
    }

    private fun adjustSettings(p: ConstraintLayout) {
        val density1 = owner as DensityScope
        // The density value is converted to pixels and truncated toward zero by toInt.
        val originalBottom = density1.toPx(density).toInt()
        val binding = target as SettingsBinding
        val scrollView = binding.scrollView
        val binding1: View = binding.bannerView as BannerAdsView
        val z = binding1.visibility == 0 // View.VISIBLE
        var adjustedBottom: Int
        if (z) {
            // With the banner showing, the bottom inset is added on top of the base padding, for
            // example 48 px base plus a 24 px inset gives 72 px; when the banner is hidden the
            // base alone is used.
            adjustedBottom = originalBottom + (bottomInsets as PaddingValue).intValue
        } else {
            adjustedBottom = originalBottom
        }
        val bannerFlow1 = topInsets as PaddingValue
        // Padding is only reset when some side differs, which avoids a relayout when insets are
        // delivered again with the same values.
        val changed = scrollView.paddingLeft != 0 ||
            scrollView.paddingTop != bannerFlow1.intValue ||
            scrollView.paddingRight != 0 ||
            scrollView.paddingBottom != adjustedBottom

        if (changed) {
            scrollView.setPadding(0, bannerFlow1.intValue, 0, adjustedBottom)
            // Turning off clipping lets content scroll under the padded edges instead of being cut
            // off at them.
            scrollView.setClipToPadding(false)
        }

        if (z) {
            val anchor = binding.dividerFour
            val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are only cleared while the banner is visible, and only written when not
            // already zero, so no extra layout pass is queued.
            if (params.leftMargin != 0 || params.rightMargin != 0) {
                params.leftMargin = 0
                params.rightMargin = 0
                anchor.setLayoutParams(params)
            }
        }
    }

    private fun adjustAiChat(p: ConstraintLayout) {
        val density1 = owner as DensityScope
        val originalBottom = density1.toPx(density).toInt()
        val binding = target as AiChatBinding
        val scrollView = binding.scrollView as NestedScrollView
        val binding1: View = binding.bannerView as BannerAdsView
        val z = binding1.visibility == 0 // View.VISIBLE
        var adjustedBottom: Int
        if (z) {
            adjustedBottom = originalBottom + (bottomInsets as PaddingValue).intValue
        } else {
            adjustedBottom = originalBottom
        }
        val bannerFlow1 = topInsets as PaddingValue
        val changed = scrollView.paddingTop != bannerFlow1.intValue ||
            scrollView.paddingLeft != 0 ||
            scrollView.paddingRight != 0 ||
            scrollView.paddingBottom != adjustedBottom

        if (changed) {
            scrollView.setPadding(0, bannerFlow1.intValue, 0, adjustedBottom)
            scrollView.setClipToPadding(false)
        }

        if (z) {
            val anchor = binding.bannerContainer as View
            val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
            if (params.leftMargin != 0 || params.rightMargin != 0) {
                params.leftMargin = 0
                params.rightMargin = 0
                anchor.setLayoutParams(params)
            }
        }
    }

    private fun adjustAppLockPasswordGuest(p: LinearLayout) {
        val originalBottom = (owner as DensityScope)
            .toPx(density).toInt()
        val binding = target as AppLockGuestBinding
        val binding1: View = binding.bannerView as BannerAdsView
        val z = binding1.visibility == 0 // View.VISIBLE
        var adjustedBottom: Int
        if (z) {
            adjustedBottom = originalBottom + (bottomInsets as PaddingValue).intValue
        } else {
            adjustedBottom = originalBottom
        }
        val view = binding.scrollView as NestedScrollView
        val bannerFlow1 = topInsets as PaddingValue
        val changed = view.paddingTop != bannerFlow1.intValue ||
            view.paddingLeft != 0 ||
            view.paddingRight != 0 ||
            view.paddingBottom != adjustedBottom

        if (changed) {
            view.setPadding(0, bannerFlow1.intValue, 0, adjustedBottom)
            view.setClipToPadding(false)
        }

        if (z) {
            val anchor = binding.bannerContainer as View
            val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
            if (params.leftMargin != 0 || params.rightMargin != 0) {
                params.leftMargin = 0
                params.rightMargin = 0
                anchor.setLayoutParams(params)
            }
        }
    }

    private fun adjustTablet(p: ConstraintLayout) {
        val config = owner as Configuration
        val t = config.orientation == 2 // Configuration.ORIENTATION_LANDSCAPE
        val resources = p.getResources()
        val integer = resources.getInteger(0x7f0b0050)
        val binding = target as ChatScreenBinding
        val layoutManager = binding.quickReplyList
            .getLayoutManager() as? GridLayoutManager
        // The span count is read from resources, so it follows the current configuration; with no
        // GridLayoutManager the step is skipped.
        layoutManager?.setSpanCount(integer)
        val adapter = binding.messageList.getAdapter()
        adapter?.notifyDataSetChanged()
        val pager = binding.pager as ViewPager
        val layoutParams =
            pager.getLayoutParams() as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            val resources1 = p.getResources()
            val string = resources1.getString(0x7f1302ee)
            // Comparing first means the ViewPager adapter is only refreshed when the ratio really
            // changes between orientations.
            if (layoutParams.dimensionRatio != string) {
                layoutParams.dimensionRatio = string
                pager.setLayoutParams(layoutParams)
                val adapter1 = pager.getAdapter()
                adapter1?.notifyDataSetChanged()
            }
        }

        val density1 = bottomInsets as DensityScope
        val bottomBarMinHeight = density1.toPx(density).toInt()
        val rootView: View? = p.getRootView()
        val bottomInputHolder = rootView?.findViewById<View>(0x7f0a02e1)
        val msgBox = rootView?.findViewById<View>(0x7f0a00a8)
        val bannerFlow1 = topInsets as PaddingValue
        // The padding is applied once now, and the listener below applies it again whenever any of
        // these views is laid out.
        ScreenLayout.applyBottomPadding(
            density1, bottomInputHolder, msgBox, bottomBarMinHeight, binding, t, bannerFlow1)

        // Detach the listener registered by a previous pass before adding a new one.
        val previous = p.getTag(0x7f0a037e) as? View.OnLayoutChangeListener
        if (previous != null) {
            rootView?.removeOnLayoutChangeListener(previous)
            bottomInputHolder?.removeOnLayoutChangeListener(previous)
            msgBox?.removeOnLayoutChangeListener(previous)
        }

        val listener = LayoutChangeListener(
            density1, bottomInputHolder, msgBox, bottomBarMinHeight, binding, t, bannerFlow1, 1)
        // Stored before registering so the next pass can find and remove exactly this instance
        // from all three views.
        p.setTag(0x7f0a037e, listener)
        rootView?.addOnLayoutChangeListener(listener)
        bottomInputHolder?.addOnLayoutChangeListener(listener)
        msgBox?.addOnLayoutChangeListener(listener)
    }
}
