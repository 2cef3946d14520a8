/*
 * Lays the screen out as a column. A box takes the height left over and holds binding.root, with
 * the view from ViewDetacher kind 1 over its top end at 16 dp padding. When adVisible is true, the
 * view from ViewDetacher kind 0 follows at full width. BackHandler is enabled only when showBack
 * is true.
 */
package app.startup

import androidx.activity.compose.BackHandler
import androidx.appcompat.widget.i1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View
import app.theme.ThemeColors

/**
 * The language screen's content (LanguageStartFragment): the inflated layout, with its title bar
 * and the list of languages, the save button over its top end, and the native ad below while one
 * is shown. The views were already colored with colors when the layout was bound. With the back
 * arrow shown (opened from the settings), back closes the screen through onClose.
 */
@Composable
fun LanguageStartScreen(
    binding: i1_2,
    showBack: Boolean,
    onClose: () -> Unit,
    modifier: Modifier?,
    colors: ThemeColors,
    adVisible: Boolean,
) {
    BackHandler(enabled = showBack, onBack = onClose)
    // A null modifier falls back to the empty Modifier, so fillMaxSize still applies.
    Column((modifier ?: Modifier).fillMaxSize()) {
        // weight(1f) gives the box whatever height remains after the ad row, so the ad keeps its
        // measured size at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(factory = { binding.root }, modifier = Modifier.fillMaxSize())
            AndroidView(
                factory = { ViewDetacher(binding, 1).invoke(it) as View },
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)
            )
        }
        if (adVisible) {
            AndroidView(factory = { ViewDetacher(binding, 0).invoke(it) as View }, modifier = Modifier.fillMaxWidth())
        }
    }
}
