/*
 * Two stateless card bodies with the same layout: a column padded 20 dp by 18 dp, the text on top,
 * and an end-aligned row holding a text cancel button and a filled confirm button with white
 * content. OptionCardBody takes its colours from ThemeColors when given, and from the Material
 * colour scheme otherwise. ConfirmCardBody takes its colours already packed as Longs. Each button
 * only calls its callback, so closing the card is up to the caller.
 */
@file:JvmName("DialogCards")

package app.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.jalrifen.formessenger.messages.R

/**
 * The option dialog's card content: the text of [descRes], then a cancel and a confirm button at
 * the end. Colours come from the theme when one is given, otherwise from the colour scheme.
 */
@Composable
fun OptionCardBody(colors: ThemeColors?, descRes: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    // getTextColor returns an ARGB Int, which Color turns into a Compose colour. For example,
    // 0xFF000000 gives opaque black.
    val textColor = if (colors != null) Color(colors.getTextColor(null)) else scheme.onSurface
    val accent = if (colors != null) Color(colors.getThemeColor(null)) else scheme.primary
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Text(stringResource(descRes), color = textColor, fontSize = 15.sp)
        Row(
            Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDismiss) {
                // The cancel label uses the text colour at 70 percent alpha, so opaque black
                // becomes 0.7 alpha black.
                Text(stringResource(R.string.btn_cancel), color = textColor.copy(alpha = 0.7f), fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(8.dp))
            // The accent fills the button, but the label is always white, whatever the theme.
            Button(
                onClick = onConfirm,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = Color.White),
            ) {
                Text(stringResource(R.string.btn_confirm), fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * The confirm dialog's card content: the [title], the [message] under it, then a cancel and a
 * confirm button at the end. The colours are packed Color values (Color.value).
 */
@Composable
fun ConfirmCardBody(
    title: String,
    titleColor: Long,
    message: String,
    messageColor: Long,
    onDismiss: () -> Unit,
    accentColor: Long,
    onConfirm: () -> Unit,
) {
    // toULong keeps the bit pattern, so a packed value whose top bit is set, and so is negative as
    // a Long, comes back exactly as it was.
    val accent = Color(accentColor.toULong())
    // The message colour is reused for the cancel label, so the two always match.
    val secondary = Color(messageColor.toULong())
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Text(title, color = Color(titleColor.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The message is 15 sp, set 8 dp below the 18 sp bold title.
        Text(message, Modifier.padding(top = 8.dp), color = secondary, fontSize = 15.sp)
        Row(
            Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.btn_cancel), color = secondary, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = onConfirm,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = Color.White),
            ) {
                Text(stringResource(R.string.btn_confirm), fontWeight = FontWeight.Bold)
            }
        }
    }
}
