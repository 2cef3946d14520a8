/*
 * Leaves the view it is handed untouched, whatever kind made it.
 */
package emoji

import android.view.View

/** The update of a view that takes nothing from the composition. [kind] tells apart its maker. */
class StaticViewUpdate(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
