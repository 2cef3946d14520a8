package mainscreen

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity

/**
 * The main screen's content: the views of the screen (toolbar, conversation list, tabs, setup
 * sheet), with the sync's progress over them while the phone's store is copied.
 */
@Composable
fun MainContent(activity: MainActivity) {
    MaterialTheme {
        Box(Modifier.fillMaxSize()) {
            AndroidView(
                factory = {
                    val root = activity.mBinding.root
                    (root.parent as? ViewGroup)?.removeView(root)
                    root
                },
                modifier = Modifier.fillMaxSize(),
            )
            if (activity.syncingState.value) {
                if (activity.syncIndeterminateState.value || activity.syncMaxState.intValue <= 0) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(
                        progress = { activity.syncProgressState.intValue.toFloat() / activity.syncMaxState.intValue },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            app.ui.card.RatingPrompt(activity)
        }
    }
}
