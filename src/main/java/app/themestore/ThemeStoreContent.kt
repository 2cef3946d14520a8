/*
 * Places the fragment's already inflated root view in Compose, filling the space it is given;
 * binding must be set before this first composes, or the non-null assertion throws.
 */
package app.themestore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The theme store's content: the inflated tab and pager layout that the fragment bound, shown
 * inside the Compose host.
 */
@Composable
fun ThemeStoreContent(fragment: ThemeStoreFragment) {
    AndroidView(
        factory = { fragment.binding!!.primary as android.view.View },
        modifier = Modifier.fillMaxSize()
    )
}
