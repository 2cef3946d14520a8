/*
 * Walks the menu by index and tints each item's icon in place, skipping items that have no icon;
 * kind is never read, and the function returns Unit.
 */
package screens

import android.view.Menu

/** Tints the icons of every item of an options menu with one colour (kind 0). */
class TintAction(val color: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(menu: Any?): Any? {
        menu as Menu
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.setTint(color)
        }
        return Unit
    }
}
