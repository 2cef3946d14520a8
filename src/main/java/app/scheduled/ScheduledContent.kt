/*
 * Shows the scheduled screen in Compose by hosting the activity's existing binding root at full
 * size, with the message options dialog composed above it in the same Box.
 */
package app.scheduled

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.MenuDialogContent
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea

/**
 * The scheduled messages screen's content: the views of its binding (toolbar, empty state and the
 * list), and the options dialog of a message while it is shown.
 */
@Composable
fun ScheduledContent(activity: ScheduledActivitySea) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The root is first removed from any earlier parent, because AndroidView must add it to
        // its own container and Android throws when a view that already has a parent is added
        // again, which would happen when the composition is rebuilt.
        AndroidView(
            factory = {
                val root = activity.binding.root
                (root.parent as? ViewGroup)?.removeView(root)
                root
            },
            modifier = Modifier.fillMaxSize(),
        )
        MenuDialogContent(activity.dialog, stringResource(2131952275))
    }
}
