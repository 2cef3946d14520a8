/*
 * Applies inset and banner padding to one of three screen layouts chosen by type; the
 * ConstraintLayout passed to invoke is not used. Type 0 adjusts a BackgroundBinding's gallery
 * RecyclerView and ScrollView. Type 1 adjusts a TabPagerBinding's tabs, ViewPager and ScrollView.
 * Any other type adjusts a TabPagerBinding's NestedScrollView and an optional
 * constraintScrollView. Each branch converts dpValue to pixels, adds or swaps in bottomPadding
 * when the banner is visible, and lays out differently for split screen. Most setPadding calls are
 * guarded by a comparison with the current values, so repeated calls with unchanged inputs leave
 * the views and their scroll position alone.
 */
package app.ui.compose

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.IntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bindings.BackgroundBinding
import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.material.tabs.TabLayout
import com.jalrifen.formessenger.messages.R
import pagerbindings.TabPagerBinding

public class PaddingLayoutAdjuster(
    private val density: Density,
    private val binding: Any,
    private val isSplitScreen: Boolean,
    private val dpValue: Dp,
    private val bottomPadding: IntState,
    private val topPadding: IntState,
    private val type: Int,
) : Function1<ConstraintLayout, Unit> {

    override fun invoke(constraintLayout: ConstraintLayout) {
        when (type) {
            0 -> {
                // All four values are pixels, truncated by toInt, despite the name
                // initialOffsetDp. At density 2.0, for example, 10.dp is 20 px, 16.dp is 32 px and
                // 12.dp is 24 px.
                val initialOffsetDp = with(density) { dpValue.toPx() }.toInt()
                val sideMargin = with(density) { 10.dp.toPx() }.toInt()
                val topStart = with(density) { 16.dp.toPx() }.toInt()
                val bottomEnd = with(density) { 12.dp.toPx() }.toInt()

                val dashboardBinding = binding as BackgroundBinding
                val adView = dashboardBinding.bannerView as BannerAdsView
                // A visibility of 0 is View.VISIBLE; only then is bottomPadding added to the
                // bottom offset.
                val isAdVisible = adView.visibility == 0

                var resolvedOffsetPx = initialOffsetDp
                if (isAdVisible) {
                    resolvedOffsetPx += bottomPadding.intValue
                }

                // Example at density 2.0: dpValue of 50 px plus bottomPadding 120 with the banner
                // visible gives resolvedOffsetPx 170, and adding bottomEnd 24 gives
                // totalBottomPadding 194.
                val totalBottomPadding = bottomEnd + resolvedOffsetPx

                val recyclerView = dashboardBinding.recyclerViewGallery as RecyclerView
                val scrollView = dashboardBinding.scrollView as ScrollView

                if (isSplitScreen) {
                    var topPx = topStart + topPadding.intValue
                    // The bottom here adds the 16.dp value, not the 12.dp bottomEnd used outside
                    // split screen.
                    var bottomPx = topStart + resolvedOffsetPx

                    if (recyclerView.paddingTop != topPx ||
                        recyclerView.paddingBottom != bottomPx ||
                        recyclerView.paddingRight != 0 ||
                        recyclerView.paddingLeft != 0
                    ) {
                        // A layout manager that is not a GridLayoutManager gives null, which
                        // counts as position 0. An empty list reports NO_POSITION (-1) and is not
                        // scrolled. A list showing its first item is scrolled back to the start
                        // after the padding changes.
                        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                        val scrollPos = layoutManager?.findFirstVisibleItemPosition() ?: 0
                        recyclerView.setPadding(0, topPx, 0, bottomPx)
                        // Lets items draw into the padded areas while scrolling instead of being
                        // clipped at them.
                        recyclerView.clipToPadding = false
                        if (scrollPos == 0) {
                            recyclerView.scrollToPosition(0)
                        }
                    }

                    // The scroll view takes topPadding and resolvedOffsetPx directly, without the
                    // extra 16.dp.
                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingBottom != resolvedOffsetPx ||
                        scrollView.paddingLeft != 0
                    ) {
                        scrollView.setPadding(0, topPadding.intValue, 0, resolvedOffsetPx)
                        scrollView.clipToPadding = false
                    }
                } else {
                    // Outside split screen the gallery keeps its current top padding and gets
                    // 10.dp sides; the top is not part of the comparison.
                    if (recyclerView.paddingBottom != totalBottomPadding ||
                        recyclerView.paddingLeft != sideMargin ||
                        recyclerView.paddingRight != sideMargin
                    ) {
                        // GridLayoutManager extends LinearLayoutManager, so a grid also matches
                        // this cast.
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        val scrollPos = layoutManager?.findFirstVisibleItemPosition() ?: 0
                        recyclerView.setPadding(sideMargin, recyclerView.paddingTop, sideMargin, totalBottomPadding)
                        recyclerView.clipToPadding = false
                        if (scrollPos == 0) {
                            recyclerView.scrollToPosition(0)
                        }
                    }

                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingLeft != 0 ||
                        scrollView.paddingRight != 0
                    ) {
                        // Outside split screen the scroll view gets no bottom padding at all.
                        scrollView.setPadding(0, topPadding.intValue, 0, 0)
                        scrollView.clipToPadding = false
                    }
                }

                // Reassigning layoutParams makes the margin change take effect; this is only done
                // when a margin is actually non-zero.
                if (isAdVisible) {
                    val adContainer = dashboardBinding.adContainer as View
                    val adParams = adContainer.layoutParams as ViewGroup.MarginLayoutParams
                    if (adParams.leftMargin != 0 || adParams.rightMargin != 0) {
                        adParams.leftMargin = 0
                        adParams.rightMargin = 0
                        adContainer.layoutParams = adParams
                    }
                }
            }

            1 -> {
                val dashboardBinding = binding as TabPagerBinding
                val paddingPx = with(density) { dpValue.toPx() }.toInt()

                val adView = dashboardBinding.bannerView as BannerAdsView
                val isAdVisible = adView.visibility == 0
                // With the banner shown, the content uses the banner's height instead of the base padding
                val contentBottomPx = if (isAdVisible) bottomPadding.intValue else paddingPx

                // Example: paddingPx 40 and bottomPadding 120 give a contentBottomPx of 120 with
                // the banner visible and 40 with it hidden.
                val viewPager = dashboardBinding.pager as ViewPager
                val scrollView = dashboardBinding.scrollView as ScrollView
                val tabLayout = dashboardBinding.tabs as TabLayout

                if (isSplitScreen) {
                    // In split screen the top inset goes onto the tab strip and the pager gets
                    // only bottom padding; the tabs' left padding is not compared.
                    if (tabLayout.paddingTop != topPadding.intValue || tabLayout.paddingRight != 0) {
                        tabLayout.setPadding(0, topPadding.intValue, 0, 0)
                    }

                    if (viewPager.paddingBottom != contentBottomPx || viewPager.paddingRight != 0) {
                        viewPager.setPadding(0, 0, 0, contentBottomPx)
                        viewPager.clipToPadding = false
                    }

                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingBottom != contentBottomPx ||
                        scrollView.paddingLeft != 0
                    ) {
                        scrollView.setPadding(0, topPadding.intValue, 0, contentBottomPx)
                        scrollView.clipToPadding = false
                    }
                } else {
                    // Outside split screen the tabs lose all padding and only the scroll view
                    // keeps the top inset.
                    if (tabLayout.paddingTop != 0 ||
                        tabLayout.paddingLeft != 0 ||
                        tabLayout.paddingRight != 0
                    ) {
                        tabLayout.setPadding(0, 0, 0, 0)
                    }

                    if (viewPager.paddingBottom != contentBottomPx ||
                        viewPager.paddingLeft != 0 ||
                        viewPager.paddingRight != 0
                    ) {
                        viewPager.setPadding(0, 0, 0, contentBottomPx)
                        viewPager.clipToPadding = false
                    }

                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingLeft != 0 ||
                        scrollView.paddingRight != 0
                    ) {
                        scrollView.setPadding(0, topPadding.intValue, 0, 0)
                        scrollView.clipToPadding = false
                    }
                }

                if (isAdVisible) {
                    // Not guarded. On every call with the banner visible, the base padding that
                    // the content replaced with bottomPadding becomes the banner view's own bottom
                    // padding.
                    adView.setPadding(0, 0, 0, paddingPx)
                    val adContainer = dashboardBinding.adContainer as View
                    val adParams = adContainer.layoutParams as ViewGroup.MarginLayoutParams
                    if (adParams.leftMargin != 0 || adParams.rightMargin != 0) {
                        adParams.leftMargin = 0
                        adParams.rightMargin = 0
                        adContainer.layoutParams = adParams
                    }
                }
            }

            else -> {
                // This branch adds the values as type 0 does; for example, 40 px plus
                // bottomPadding 120 gives 160 px when the banner shows.
                var paddingPx = with(density) { dpValue.toPx() }.toInt()

                val dashboardBinding = binding as TabPagerBinding
                // The same scrollView property is cast to ScrollView in type 1 but to
                // NestedScrollView here. These classes are unrelated, so each type needs a layout
                // where the cast holds, or a ClassCastException follows.
                val scrollView = dashboardBinding.scrollView as NestedScrollView
                val adView = dashboardBinding.bannerView as BannerAdsView
                val isAdVisible = adView.visibility == 0

                if (isAdVisible) {
                    paddingPx += bottomPadding.intValue
                }

                if (isSplitScreen) {
                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingBottom != paddingPx
                    ) {
                        scrollView.setPadding(0, topPadding.intValue, 0, paddingPx)
                        scrollView.clipToPadding = false
                    }

                    // constraintScrollView is looked up by id under the binding root and may be
                    // absent. When present it gets the same padding, but its clipToPadding is left
                    // unchanged.
                    val constraintScrollView = dashboardBinding.rootView.findViewById<View>(R.id.constraintScrollView)
                    if (constraintScrollView != null) {
                        if (constraintScrollView.paddingTop != topPadding.intValue ||
                            constraintScrollView.paddingBottom != paddingPx
                        ) {
                            constraintScrollView.setPadding(0, topPadding.intValue, 0, paddingPx)
                        }
                    }
                } else {
                    // Outside split screen the scroll view gets the same padding as in split
                    // screen; only the constraintScrollView step is skipped.
                    if (scrollView.paddingTop != topPadding.intValue ||
                        scrollView.paddingBottom != paddingPx
                    ) {
                        scrollView.setPadding(0, topPadding.intValue, 0, paddingPx)
                        scrollView.clipToPadding = false
                    }
                }

                if (isAdVisible) {
                    val adContainer = dashboardBinding.adContainer as View
                    val adParams = adContainer.layoutParams as ViewGroup.MarginLayoutParams
                    if (adParams.leftMargin != 0 || adParams.rightMargin != 0) {
                        adParams.leftMargin = 0
                        adParams.rightMargin = 0
                        adContainer.layoutParams = adParams
                    }
                }
            }
        }
    }
}
