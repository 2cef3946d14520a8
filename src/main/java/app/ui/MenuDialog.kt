/*
 * Keeps a dialog's shown state as Compose state and draws the dialog from it. show and dismiss
 * only flip that state, and MenuDialogContent reads it on each composition, drawing nothing while
 * it is false. The dialog listens to the adapter's events from construction, and any emitted item
 * dismisses it. A dismiss request from the window, such as back or a tap outside, clears the state
 * as well.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * A dialog that lists the items of a MenuAdapter (loaded with MenuAdapter.loadMenuItems). The
 * screen's composable draws it (MenuDialogContent) while it is shown; a click on an item emits the
 * item's action id on itemClicks and closes the dialog.
 */
class MenuDialog(val adapter: MenuAdapter) {
    /** Whether the dialog is shown; Compose state, so the screen's content follows it. */
    val visible = mutableStateOf(false)

    /** The action ids of the clicked items. */
    @Suppress("UNCHECKED_CAST")
    val itemClicks: Observable<Int> = adapter.events as Observable<Int>

    init {
        // Subscribed at construction, so the dialog closes on every emission, whatever its value,
        // for as long as the adapter emits.
        itemClicks.subscribe { dismiss() }
    }

    fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }
}

/** Draws [dialog] with [title] above its items while it is shown. */
@Composable
fun MenuDialogContent(dialog: MenuDialog, title: String) {
    // Reading visible.value here makes this composable recompose whenever show or dismiss changes
    // it.
    if (!dialog.visible.value) return
    Dialog(onDismissRequest = { dialog.dismiss() }) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp),
                )
                // The factory runs when the view first enters composition, so each time the dialog
                // is shown again a new RecyclerView is built and attached to the same adapter.
                AndroidView(factory = { context ->
                    RecyclerView(context).apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = dialog.adapter
                    }
                })
            }
        }
    }
}
