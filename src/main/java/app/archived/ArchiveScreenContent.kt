/*
 * Shows the archive binding's view tree inside Compose and lays up to two dialogs over it, each
 * driven only by state the caller passes in. The delete dialog shows while conversationsToDelete
 * is non-null and hands that same list back on confirm; the other dialog shows while dialog is
 * non-null. The dialogs never close on their own: confirm and dismiss only call back, so the
 * caller must clear its state for a dialog to go away. hosted frees the root view from any old
 * parent before Compose takes it.
 */
package app.archived

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import binding.ContactsBinding
import com.jalrifen.formessenger.messages.R
import dispatch.DialogState

/**
 * The archive screen (ArchiveContent kind 1): the views of the archive binding, the delete
 * confirmation while conversations wait for it, and the confirmation of a pending action while
 * one is set. The toolbar and its back button are views of the binding.
 */
@Composable
fun ArchiveConversationsContent(
    binding: ContactsBinding,
    colors: ThemeColors?,
    onBack: () -> Unit,
    conversationsToDelete: List<*>?,
    onConfirmDelete: (List<*>?) -> Unit,
    onCancelDelete: () -> Unit,
    dialog: DialogState?,
    onDialogConfirm: () -> Unit,
    onDialogDismiss: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs when the AndroidView is created. Adding a view that still has a parent
        // would throw IllegalStateException, and hosted prevents that.
        AndroidView(factory = { hosted(binding.root) }, modifier = Modifier.fillMaxSize())
        // An empty list still counts as pending, so the delete dialog shows for it too.
        if (conversationsToDelete != null) {
            AlertDialog(
                onDismissRequest = onCancelDelete,
                confirmButton = { TextButton(onClick = { onConfirmDelete(conversationsToDelete) }) { Text(stringResource(R.string.notification_action_delete)) } },
                dismissButton = { TextButton(onClick = onCancelDelete) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(stringResource(R.string.notification_action_delete)) },
            )
        }
        if (dialog != null) {
            AlertDialog(
                onDismissRequest = onDialogDismiss,
                confirmButton = { TextButton(onClick = onDialogConfirm) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDialogDismiss) { Text(stringResource(android.R.string.cancel)) } },
            )
        }
    }
}

/** The view, taken out of any parent it still has, so that Compose can host it. */
private fun hosted(root: View): View {
    (root.parent as? ViewGroup)?.removeView(root)
    return root
}
