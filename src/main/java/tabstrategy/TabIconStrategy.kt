/*
 * TabLayoutMediator calls onConfigureTab once per page position while it builds the tabs. first
 * and second are untyped and are cast only inside that call, so arguments of the wrong type fail
 * when the first tab is configured. Every kind other than 4 takes the text branch.
 */
package tabstrategy

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.jalrifen.formessenger.messages.R
import com.google.android.material.tabs.TabLayoutMediator
import emoji.EmojiCategory

/**
 * Names the tabs of an emoji keyboard pager, chosen by kind. Kind 4 (first: the categories,
 * second: the recent group): the recent group's icon on the first tab, then each category's icon.
 * Kind 3 (first: the keyboard view, second: the pager's items): each tab shows its item's text.
 */
class TabIconStrategy(val kind: Int, val first: Any?, val second: Any?) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            4 -> {
                val categories = first as List<*>
                // Position 0 takes second, and position n takes the category at n-1; for example,
                // position 3 shows categories[2]. A position past the list's end gives null and
                // leaves the tab unchanged.
                val category = (if (position == 0) second else categories.getOrNull(position - 1)) as EmojiCategory?
                // The icon at its own size (a word), in place of the tab's small square icon.
                if (category != null) tab.setCustomView(R.layout.choose_tab).customView!!.findViewById<ImageView>(R.id.tabIcon).setImageResource(category.icon)
            }
            else -> {
                // A position past the list's end gives a null text.
                val items = second as List<*>
                tab.text = items.getOrNull(position)?.toString()
            }
        }
    }
}
