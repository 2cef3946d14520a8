// App steps of LayoutAdjuster that no file of the app builds: kind 0 (a search animation frame) and
// kinds 1 to 3 (insets of a settings, an AI chat and an app lock screen, screens this app lacks), with
// their constructors, moved here as they were; kept out of the build. LayoutAdjuster keeps kind 4.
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
import app.ui.chat.AiChatBinding
import com.google.android.gms.internal.ads.AppLockGuestBinding
import runtime.PaddingValue
import units.DensityScope
import app.store.ScreenLayout
import app.settings.LayoutChangeListener
import app.ui.binding.ChatScreenBinding
import app.ui.binding.SettingsBinding
import com.control.libads.ads.bannerAds.BannerAdsView

class LayoutAdjusterMerged private constructor(
    val kind: Int,
    val owner: Any?,
    val density: Float,
    val target: Any?,
    val bottomInsets: Any?,
    val topInsets: Any?,
) : Function1<Any?, Unit> {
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

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> invokeSearch(p as Long)
            1 -> adjustSettings(p as ConstraintLayout)
            2 -> adjustAiChat(p as ConstraintLayout)
            3 -> adjustAppLockPasswordGuest(p as LinearLayout)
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

}
