/*
 * Wraps the default-SMS screen in MaterialTheme, so it draws with the Material colours and type.
 */
package com.jalrifen.formessenger.messages.featuresea.defaultsms

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.defaultsms.ui.DefaultSmsScreenKt

/** The splash's Compose content: the default-SMS screen (DefaultSmsScreenKt) in the Material theme. */
@Composable
fun PalettePayloadBridge() {
    MaterialTheme {
        DefaultSmsScreenKt.DefaultSmsContent(Modifier, currentComposer, 0)
    }
}
