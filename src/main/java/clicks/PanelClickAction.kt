/*
 * Serves as a view callback: a Toolbar gets a navigation listener that calls onClick, any other
 * view is left alone, and a null onClick makes taps do nothing.
 */
package clicks

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * The update of the compose screen's toolbar view: its navigation (back) button runs [onClick].
 * [kind] tells apart the screen that made it; every kind does the same.
 */
class PanelClickAction(private val onClick: (() -> Unit)?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (view as? Toolbar)?.setNavigationOnClickListener { onClick?.invoke() }
    }
}
