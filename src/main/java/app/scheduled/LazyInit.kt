/*
 * Returns one of the scheduled screen's values, chosen by kind, each time it is invoked, reading
 * the activity's fields at that moment. Kind 0 maps clicks to their ids, and any kind other than
 * 0, 3 or 4 gives the view model.
 */
package app.scheduled

import androidx.lifecycle.ViewModelProvider
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea

/**
 * The lazily made values of the scheduled messages screen, by [kind]: 0 the ids of the clicked
 * messages, 3 the clicked options of the dialog, 4 the dialog, 5 the view model (kept in the
 * activity's ViewModelStore).
 */
class LazyInit(private val activity: ScheduledActivitySea, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.messageAdapter.clicks.map { it.id }
        3 -> activity.dialog.itemClicks
        4 -> activity.dialog
        else -> ViewModelProvider(activity, activity.viewModelFactory)[ScheduledViewModel::class.java]
    }
}
