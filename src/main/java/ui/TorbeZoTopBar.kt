/*
 * content takes an explicit composer and invokes a composable lambda with it, so code outside
 * Compose can run ThemeDetailScreen. ThemeDetailScreen places the bound layout inside an
 * AndroidView and sets the toolbar's back action.
 */
package ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import app.ui.binding.OnboardingBinding

/**
 * The theme detail screen's content, called from code that passes the composer itself: the bound
 * layout, whose toolbar arrow goes back.
 */
object TorbeZoTopBar {

    @JvmStatic
    fun content(binding: OnboardingBinding, colors: ThemeColors?, onBack: () -> Unit, composer: Composer, changed: Int) {
        // A composable lambda compiles to a Function2 of the composer and a changed mask. Passing
        // 0 marks no argument as known to be unchanged.
        val screen: @Composable () -> Unit = { ThemeDetailScreen(binding, onBack) }
        @Suppress("UNCHECKED_CAST")
        (screen as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun ThemeDetailScreen(binding: OnboardingBinding, onBack: () -> Unit) {
        // The factory first detaches the bound root from any earlier parent, since a View may have
        // only one parent and AndroidView adds it to its own. update sets the toolbar's listener
        // again on each recomposition.
        AndroidView(
            factory = { binding.rootView.also { root -> (root.parent as? ViewGroup)?.removeView(root) } },
            modifier = Modifier.fillMaxSize(),
            update = { binding.toolbar.setNavigationOnClickListener { onBack() } },
        )
    }
}
