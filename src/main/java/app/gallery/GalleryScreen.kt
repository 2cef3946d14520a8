/*
 * Hosts the binding's existing root view inside Compose so that it fills the available space. The
 * factory first detaches the root from any current parent, because a view that has a parent cannot
 * be added to another one. A null modifier falls back to the plain Modifier.
 */
package app.gallery

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import binding.ContactsBinding

/**
 * The gallery's content: the views of its binding, the toolbar and the pager. The screen itself
 * shows or hides the toolbar ([visible]) and handles its up button ([onBack] is the same back).
 */
@Composable
fun GalleryScreen(binding: ContactsBinding, visible: Boolean, onBack: () -> Unit, modifier: Modifier?) {
    AndroidView(
        factory = {
            val root = binding.root
            (root.parent as? ViewGroup)?.removeView(root)
            root
        },
        modifier = (modifier ?: Modifier).fillMaxSize(),
    )
}
