/*
 * Draws the conversation details screen in Compose around a list view that the fragment already
 * owns, and raises up to three dialogs from plain values passed in. Java callers see these
 * functions on a class named RouterInstaller. The caller holds all the state: each dialog shows
 * only while its argument says so, and every button reports through a callback, so a dialog closes
 * only when the caller clears that argument. The rename dialog keeps its own edit text, seeded
 * from the name, and hands it back only when the user confirms.
 */
@file:JvmName("RouterInstaller")

package app.screen

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch2.DialogState
import app.holder.FontRequestWorker
import app.theme.ThemeColors
import com.jalrifen.formessenger.messages.R

// The conversation details screen (ConversationFragment's content, through ScreenContentLambda).

/**
 * The details screen: a bar with the back button and the title above the details list (the
 * fragment's RecyclerView, in [binding]'s second slot), and the screen's three dialogs: the
 * rename dialog while [name] is not null, the delete confirmation while [confirmVisible], and the
 * pending bulk action's dialog while [pending] is not null.
 */
@Composable
fun DetailsScreen(
    binding: FontRequestWorker,
    colors: ThemeColors,
    onClose: () -> Unit,
    name: String?,
    onNameChange: (String) -> Unit,
    onDismissName: () -> Unit,
    confirmVisible: Boolean,
    onConfirm: () -> Unit,
    onDismissConfirm: () -> Unit,
    pending: DialogState?,
    onCancelPending: () -> Unit,
    onRunPending: () -> Unit,
    modifier: Modifier?,
) {
    // The accent is read from the theme on each composition and tints every dialog button below.
    val accent = Color(colors.getThemeColor(null))
    // A null modifier falls back to an empty Modifier, so the column always fills the space it is
    // given.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClose) {
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
            }
            Text(text = stringResource(R.string.info_title), style = MaterialTheme.typography.titleLarge)
        }
        // The list is detached from its previous parent before AndroidView adopts it, since a view
        // cannot have two parents. binding.secondary is cast to View, so any other value there
        // throws. weight(1f) gives the list all the height left below the 56dp bar.
        AndroidView(
            factory = {
                val list = binding.secondary as View
                (list.parent as? ViewGroup)?.removeView(list)
                list
            },
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
    }
    // The three dialog checks are independent, so more than one dialog can be up at the same time.
    if (name != null) {
        RenameDialog(name, onNameChange, onDismissName, accent)
    }
    if (confirmVisible) {
        // Confirm calls onConfirm before onDismissConfirm, so the action runs first and closing is
        // then left to the caller's dismiss handling.
        AlertDialog(
            onDismissRequest = onDismissConfirm,
            title = { Text(stringResource(2131953378)) },
            text = { Text(stringResource(2131953379)) },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm()
                    onDismissConfirm()
                }) { Text(stringResource(R.string.btn_confirm), color = accent) }
            },
            dismissButton = {
                TextButton(onClick = onDismissConfirm) { Text(stringResource(R.string.btn_cancel), color = accent) }
            },
        )
    }
    if (pending != null) {
        // Unlike the confirmation, confirm here only calls onRunPending and does not dismiss, so
        // hiding this dialog depends on the caller clearing pending. A null title or message shows
        // as empty text.
        AlertDialog(
            onDismissRequest = onCancelPending,
            title = { Text(pending.title ?: "") },
            text = { Text(pending.message ?: "") },
            confirmButton = {
                TextButton(onClick = onRunPending) { Text(stringResource(R.string.btn_confirm), color = accent) }
            },
            dismissButton = {
                TextButton(onClick = onCancelPending) { Text(stringResource(R.string.btn_cancel), color = accent) }
            },
        )
    }
}

/** The rename dialog, filled with the current [name]; saving hands the text on and closes it. */
@Composable
private fun RenameDialog(name: String, onNameChange: (String) -> Unit, onDismiss: () -> Unit, accent: Color) {
    // remember keyed on name resets the edit text whenever a different name is passed, but keeps
    // the user's typing across recompositions while the name stays the same. For example, editing
    // Work to Wor survives a recomposition, but a new name of Home replaces it.
    var text by remember(name) { mutableStateOf(name) }
    // Saving passes the edited text, unchecked and possibly empty, to onNameChange before closing.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(2131953377)) },
        text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
        confirmButton = {
            TextButton(onClick = {
                onNameChange(text)
                onDismiss()
            }) { Text(stringResource(R.string.btn_confirm), color = accent) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel), color = accent) }
        },
    )
}
