/*
 * Called with each theme the scheduled messages screen emits, and recolors the title with that
 * theme's highlight color.
 */
package app.scheduled

import app.theme.ThemeCompose
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea

/** Applies each theme of the scheduled messages screen: the title takes its highlight color. */
class ItemListener(private val activity: ScheduledActivitySea, private val kind: Int) : (Any?) -> Any? {
    /**
     * Throws ClassCastException if theme is not a ThemeCompose or the title view is not a
     * LiteTextView. kind is never read here.
     */
    override fun invoke(theme: Any?): Any? {
        (activity.binding.titleView as LiteTextView).setTextColor((theme as ThemeCompose).getHighlightColor())
        return Unit
    }
}
