/*
 * Draws the screen's bound view and, stacked over it in one Box, whichever dialogs the fragment's
 * values currently open. Each dialog's dismissal resets the value that opened it, to false or
 * null. Confirmed text goes to signatureEvents or autoDeleteEvents before that reset. ListDialog
 * shows a MenuAdapter in a RecyclerView, and TextDialog keeps its own edited text.
 */
package app.state

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.MenuAdapter

/**
 * The advanced settings screen: its preference views, and while one is open the send delay or
 * MMS size list, the signature editor or the auto delete days editor. A confirmed signature or
 * day count goes to the screen's signatureEvents or autoDeleteEvents.
 */
@Composable
fun AdvancedSettingsContent(fragment: SettingsFragment) {
    // Without a binding nothing is drawn; the function returns before the Box.
    val binding = fragment.binding ?: return
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(factory = {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            binding.root
        }, modifier = Modifier.fillMaxSize())
        if (fragment.sendDelayEnabled.value as Boolean) {
            ListDialog(fragment.sendDelayDialog.A as MenuAdapter) { fragment.sendDelayEnabled.value = false }
        }
        if (fragment.mmsSizeEnabled.value as Boolean) {
            ListDialog(fragment.mmsSizeDialog.A as MenuAdapter) { fragment.mmsSizeEnabled.value = false }
        }
        val signature = fragment.signature.value as String?
        if (signature != null) {
            TextDialog(signature, false, { fragment.signatureEvents.onNext(it) }) { fragment.signature.value = null }
        }
        val days = fragment.autoDeleteDays.value as Int?
        if (days != null) {
            // Confirmed text that does not parse as an Int is sent as 0. For example, "30" sends
            // 30, while an empty field or "99999999999", which overflows Int, sends 0.
            TextDialog(days.toString(), true, { fragment.autoDeleteEvents.onNext(it.toIntOrNull() ?: 0) }) { fragment.autoDeleteDays.value = null }
        }
    }
}

/** A dialog listing an adapter's items; a tap outside calls onDismiss. */
@Composable
private fun ListDialog(adapter: MenuAdapter, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            AndroidView(factory = { context ->
                RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }
            })
        }
    }
}

/** A dialog editing one text (digits only when numeric); OK hands it to onConfirm and closes. */
@Composable
private fun TextDialog(initial: String, numeric: Boolean, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    // remember keeps the edited text across recompositions, so initial is used only when the
    // dialog first enters composition.
    var text by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(text)
                onDismiss()
            }) { Text(text = stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
        text = {
            OutlinedTextField(value = text, onValueChange = { value -> text = if (numeric) value.filter { it.isDigit() } else value })
        },
    )
}
