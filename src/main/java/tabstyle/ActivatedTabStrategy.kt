/*
 * TabLayoutMediator calls onConfigureTab for each tab. Each call sets that tab's text and builds
 * the strip's text colour list again from the keyboard's current colours.
 */
package tabstyle

import android.content.res.ColorStateList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea

/**
 * Names the sticker tabs of the emoji keyboard: each tab shows its item's text, and the strip's
 * texts follow the given states (activated first) with the keyboard's two tab colours, as its
 * category icons do. The last argument is kept as the keyboard gives it (1).
 */
class ActivatedTabStrategy(
    val view: HVBottomViewpagerViewSeaSea,
    val states: Array<IntArray>,
    val items: List<*>,
    val mode: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = items.getOrNull(position)?.toString()
        // states and the two colours pair up by index: states[0] gets getOpacity's colour and
        // states[1] gets getPaddingValue's. While the tab has no parent, no colours are set.
        tab.parent?.tabTextColors = ColorStateList(states, intArrayOf(view.colors.getOpacity(null), view.colors.getPaddingValue(null)))
    }
}
