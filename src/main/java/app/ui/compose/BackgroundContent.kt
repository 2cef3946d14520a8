/*
 * Hosts an existing view tree in Compose by returning binding.root from an AndroidView factory.
 * The box fills the space of the given modifier, or of a plain Modifier when it is null.
 */
package app.ui.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import core.BackgroundBinding

/**
 * The chat background screen: its views (the gradient list, the picked image, the banner), hosted
 * as they were inflated. The views' own buttons handle back; onBack is the screen's back action.
 */
@Composable
fun BackgroundScreenContent(binding: BackgroundBinding, onBack: () -> Unit, modifier: Modifier?, colors: ThemeColors?) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // A view can have only one parent, so root is first detached from any earlier host.
        // Otherwise, adding it again when the screen re-enters the composition would throw.
        AndroidView(factory = {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            binding.root
        }, modifier = Modifier.fillMaxSize())
    }
}
