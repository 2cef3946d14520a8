/*
 * Each screen body puts a full-size Box at its root. The first child is the screen's inflated root
 * view, hosted through AndroidView, and any dialogs are placed after it so they appear above it.
 * The caller's state drives every dialog: a non-null value or a true flag adds it to the
 * composition, and a later recomposition without it removes it again. The private helpers are
 * shared by all the screens. hosted detaches a view so it can be reparented, HostedView wraps it
 * for Compose, and AdapterDialog shows a RecyclerView adapter in a rounded dialog.
 */
package app.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.theme.ThemeColors
import app.ui.MenuAdapter
import app.ui.binding.SettingsBinding
import app.ui.binding.SettingsScreenBinding
import app.evberen.ViewBindingHolder
import com.jalrifen.formessenger.messages.R
import databinding.ConversationListBinding
import databinding.FontSettingsBinding
import model.Conversation

/*
 * The content of the screens that inflate their views into a binding and hand them to Compose
 * (the fragment or activity returns a ComposeView): the binding's views fill the screen, and the
 * screen's dialogs are drawn over them while the screen's state shows them. The Java screens call
 * these directly (theme settings, settings, notification preferences) or through the static names
 * they use (n2_2.a/b/c, h1_2.b). The back, menu and selection actions that a screen's own toolbar
 * or layout already serves are taken but not drawn again here.
 */

/** Blocked conversations: the list of the binding, the selected threads' list, the confirm dialog. */
@Composable
fun BlockedConversationsContent(
    binding: ConversationListBinding,
    selectionCount: Int,
    colors: ThemeColors?,
    onBack: () -> Unit,
    onInfo: () -> Unit,
    onBlock: () -> Unit,
    threads: List<*>?,
    onThreadClick: (Any?) -> Unit,
    onThreadsDismiss: () -> Unit,
    dialog: Any?,
    onDialogConfirm: () -> Unit,
    onDialogDismiss: () -> Unit,
    modifier: Modifier?,
) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // The binding is inflated by the caller, so this only reparents its root into the Compose
        // tree.
        HostedView(binding.root, Modifier.fillMaxSize())
        // Only nullness controls this dialog. An empty list still opens it, just with no rows.
        if (threads != null) {
            Dialog(onDismissRequest = onThreadsDismiss) {
                Surface(shape = RoundedCornerShape(16.dp)) {
                    Column(modifier = Modifier.padding(vertical = 8.dp)) {
                        for (thread in threads) {
                            // An item that is not a Conversation shows an empty title, but a tap
                            // still passes the raw item to onThreadClick.
                            Text(
                                text = (thread as? Conversation)?.title ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onThreadClick(thread) }
                                    .padding(horizontal = 24.dp, vertical = 12.dp),
                            )
                        }
                    }
                }
            }
        }
        // The dialog value is never read, only tested for null, and the message is always the
        // fixed blocked string.
        if (dialog != null) {
            // A tap outside and the cancel button both call onDialogDismiss, so the caller clears
            // the value the same way for both.
            AlertDialog(
                onDismissRequest = onDialogDismiss,
                confirmButton = { TextButton(onClick = onDialogConfirm) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDialogDismiss) { Text(stringResource(android.R.string.cancel)) } },
                text = { Text(stringResource(R.string.blocked)) },
            )
        }
    }
}

/** Chat bubble settings: the binding's views, the gradient colour picker, and the text colour prompt. */
@Composable
fun BubbleSettingsContent(
    binding: Any,
    onBack: () -> Unit,
    modifier: Modifier?,
    colors: ThemeColors?,
    gradientPickerVisible: Boolean,
    colorAdapter: Any?,
    bubbleStyles: List<*>?,
    onGradientPickerDismiss: () -> Unit,
    pendingTextColor: Int?,
    onTextColorApply: (Int) -> Unit,
    onTextColorDismiss: () -> Unit,
) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // bindingRoot accepts a View, a ViewBinding or a ViewHolder. Any other type throws
        // IllegalArgumentException during composition.
        HostedView(bindingRoot(binding), Modifier.fillMaxSize())
        // The picker needs the flag and a RecyclerView adapter together. A null adapter keeps it
        // hidden even when the flag is true.
        if (gradientPickerVisible && colorAdapter is RecyclerView.Adapter<*>) {
            AdapterDialog(colorAdapter, onGradientPickerDismiss)
        }
        if (pendingTextColor != null) {
            // The prompt stays open while pendingTextColor is non-null. OK hands the colour
            // captured in this composition to onTextColorApply.
            AlertDialog(
                onDismissRequest = onTextColorDismiss,
                confirmButton = { TextButton(onClick = { onTextColorApply(pendingTextColor) }) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onTextColorDismiss) { Text(stringResource(android.R.string.cancel)) } },
                text = { Text(stringResource(R.string.settings_bubble_chat)) },
            )
        }
    }
}

/** Sticker store: the binding's views (back button, list, progress and empty texts). */
@Composable
fun StickerStoreContent(binding: ViewBindingHolder, colors: ThemeColors?, onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The view holder's itemView is hosted directly, without a Box-level modifier from the
        // caller.
        AndroidView(
            factory = { hosted(binding.itemView) },
            modifier = Modifier.fillMaxSize(),
            update = { root -> root.findViewById<View>(R.id.ivBack)?.setOnClickListener { onBack() } },
        )
    }
}

/** Theme settings (the about screen, AboutActivitySea): see AboutContent. */
@Composable
fun ThemeSettingsContent(onItemClick: (Int) -> Unit, onBack: () -> Unit, modifier: Modifier?, colors: ThemeColors?) {
    // Draws exactly what AboutContent draws, with the same callbacks and theme.
    AboutContent(onItemClick, onBack, modifier, colors)
}

/** Settings tab: the binding's preference views; the fragment shows or hides the native ad in them. */
@Composable
fun SettingsContent(binding: SettingsScreenBinding, modifier: Modifier?, colors: ThemeColors?, nativeAdVisible: Boolean) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // Hosted like the other screens. nativeAdVisible is only received here.
        HostedView(binding.rootView, Modifier.fillMaxSize())
    }
}

/** Font settings: the binding's views, and the text size and font lists while they are shown. */
@Composable
fun FontSettingsScreenContent(
    binding: FontSettingsBinding,
    onBack: () -> Unit,
    modifier: Modifier?,
    colors: ThemeColors?,
    showTextSize: Boolean,
    showFont: Boolean,
    textSizeAdapter: MenuAdapter?,
    fontAdapter: MenuAdapter?,
    onTextSizeDismiss: () -> Unit,
    onFontDismiss: () -> Unit,
) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        HostedView(binding.root, Modifier.fillMaxSize())
        // Each list dialog needs both its flag and its adapter. Both dialogs can be open at once,
        // and each is dismissed through its own callback.
        if (showTextSize && textSizeAdapter != null) {
            AdapterDialog(textSizeAdapter, onTextSizeDismiss)
        }
        if (showFont && fontAdapter != null) {
            AdapterDialog(fontAdapter, onFontDismiss)
        }
    }
}

/** Notification preferences: the binding's views, and the preview and sound lists while they are shown. */
@Composable
fun NotificationPrefsContent(
    binding: SettingsBinding,
    onBack: () -> Unit,
    modifier: Modifier?,
    colors: ThemeColors?,
    previewExpanded: Boolean,
    soundExpanded: Boolean,
    previewAdapter: MenuAdapter?,
    soundAdapter: MenuAdapter?,
    onPreviewDismiss: () -> Unit,
    onSoundDismiss: () -> Unit,
) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        HostedView(binding.rootView, Modifier.fillMaxSize())
        // Same rule as the font screen: flag and adapter together, with an independent dismiss
        // callback for each list.
        if (previewExpanded && previewAdapter != null) {
            AdapterDialog(previewAdapter, onPreviewDismiss)
        }
        if (soundExpanded && soundAdapter != null) {
            AdapterDialog(soundAdapter, onSoundDismiss)
        }
    }
}

/** The root view of a binding: the view itself, or a view binding's root. */
private fun bindingRoot(binding: Any): View = when (binding) {
    is View -> binding
    is ViewBinding -> binding.root
    is RecyclerView.ViewHolder -> binding.itemView
    else -> throw IllegalArgumentException("no root view in " + binding.javaClass.name)
}

/** Shows a view inflated outside Compose. */
@Composable
private fun HostedView(root: View, modifier: Modifier) {
    // The factory captures root only once per host. A different root passed on a later
    // recomposition is not swapped in.
    AndroidView(factory = { hosted(root) }, modifier = modifier)
}

/** The view, taken out of any parent it still has, so that Compose can host it. */
private fun hosted(root: View): View {
    (root.parent as? ViewGroup)?.removeView(root)
    // If the view was already attached somewhere, it is moved rather than copied.
    return root
}

/** A dialog listing an adapter's items; a tap outside calls onDismiss. */
@Composable
private fun AdapterDialog(adapter: RecyclerView.Adapter<*>, onDismiss: () -> Unit) {
    // With the default dialog properties, a back press also calls onDismiss, not just a tap
    // outside.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            // A new RecyclerView is created each time the dialog enters composition, while the
            // same adapter object is reattached to it.
            AndroidView(factory = { context ->
                RecyclerView(context).apply {
                    // Without a layout manager, RecyclerView lays out no items, so the list would
                    // show empty.
                    layoutManager = LinearLayoutManager(context)
                    // Inside apply, the bare name adapter resolves to the function parameter, so
                    // the RecyclerView's own property has to be written through this.
                    this.adapter = adapter
                }
            })
        }
    }
}
