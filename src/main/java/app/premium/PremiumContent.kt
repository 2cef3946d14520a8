/*
 * Hosts the activity's existing view binding inside Compose through AndroidView, filling the
 * available space.
 */
package app.premium

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea

/**
 * The premium screen's content: the views of its binding (the plans and the restore button).
 */
@Composable
fun PremiumContent(activity: PremiumActivitySea) {
    AndroidView(
        factory = {
            val root = activity.binding.root
            (root.parent as? ViewGroup)?.removeView(root)
            root
        },
        modifier = Modifier.fillMaxSize(),
    )
}
