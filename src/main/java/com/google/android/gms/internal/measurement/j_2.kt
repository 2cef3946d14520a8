/*
 * Draws two Compose screens, a blurred top bar and the my-theme page, for Java callers that hold a
 * composer but cannot call composables directly. e and d each wrap a private composable in a
 * lambda and run it with the caller's composer, so the screen joins the caller's composition. Both
 * screens share two vector icons, which are built once and then cached in this object's fields.
 */
package com.google.android.gms.internal.measurement

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import app.theme.ThemeCompose
import app.ui.binding.MyThemeBinding
import blur.BlurModifiers
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import dev.chrisbanes.haze.HazeState

/**
 * The app's own composables that the store and compose screens call from code that passes the
 * composer itself: the top bar over a blurred screen (e), the my-theme screen (d), and the
 * toolbar's elevation modifier (k).
 */
object j_2 {

    /** [modifier] raised by [elevation] dp (0 leaves it flat). */
    @JvmStatic
    fun k(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(elevation.dp)

    /**
     * The top bar over a blurred screen: when [showToolbar], a bar of [height] that blurs the
     * content under it in the background's or the theme's colour, with a back arrow
     * ([onToolbarAction]) and an overflow button ([onToolbarSecondary]).
     */
    @JvmStatic
    fun e(
        showToolbar: Boolean,
        modifier: Modifier?,
        blurState: HazeState,
        themeColors: ThemeColors?,
        background: ThemeCompose?,
        height: Dp,
        endPadding: Dp,
        onToolbarAction: (() -> Unit)?,
        onToolbarSecondary: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            BlurTopBar(showToolbar, modifier ?: Modifier, blurState, themeColors, background, height, endPadding,
                onToolbarAction, onToolbarSecondary)
        }
        // A composable lambda with no parameters runs as a function of a composer and a change
        // mask. Calling it with the caller's composer places BlurTopBar at the caller's current
        // position in the composition. A null modifier falls back to the empty Modifier.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The my-theme screen: a bar with the back arrow ([onBack]) and the title over the bound
     * layout, and, while a theme is [selected], the dialog that applies it ([onApply]) or closes
     * ([onDismiss]).
     */
    @JvmStatic
    fun d(
        binding: MyThemeBinding,
        onBack: () -> Unit,
        colors: ThemeColors,
        selected: ThemeEntity?,
        onApply: (ThemeEntity) -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            MyThemeScreen(binding, onBack, colors, selected, onApply, onDismiss)
        }
        // Uses the same call pattern as e, placing MyThemeScreen in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Icon caches shared by both screens. Each is null until back() or more() first builds it, and
     * after that every call returns the same vector.
     */
    private var backIcon: ImageVector? = null
    private var moreIcon: ImageVector? = null

    /** The back arrow, built on first use on a 24 by 24 viewport. */
    private fun back(): ImageVector = backIcon ?: ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) {
            // Traced path: it starts at (20,11), runs left to (7.83,11), then up to (13.42,5.41)
            // and (12,4). It goes down to the tip at (4,12), down to (12,20), then to
            // (13.41,18.59). It returns to (7.83,13), runs right to (20,13) and closes, which
            // gives a left-pointing arrow.
            moveTo(20f, 11f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12f, 4f)
            lineToRelative(-8f, 8f)
            lineToRelative(8f, 8f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13f)
            horizontalLineTo(20f)
            close()
        }.build().also { backIcon = it }

    /** The overflow dots, built on first use on a 24 by 24 viewport. */
    private fun more(): ImageVector = moreIcon ?: ImageVector.Builder("More", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) {
            // Each pass draws one dot of radius 2 centred at x 12. For centerY 6 it starts at
            // (12,4), arcs to (12,8) and back, and the two half circles make a full dot.
            for (centerY in floatArrayOf(6f, 12f, 18f)) {
                moveTo(12f, centerY - 2f)
                arcToRelative(2f, 2f, 0f, true, true, 0f, 4f)
                arcToRelative(2f, 2f, 0f, true, true, 0f, -4f)
                close()
            }
        }.build().also { moreIcon = it }

    @Composable
    private fun BlurTopBar(
        showToolbar: Boolean,
        modifier: Modifier,
        blurState: HazeState,
        themeColors: ThemeColors?,
        background: ThemeCompose?,
        height: Dp,
        endPadding: Dp,
        onToolbarAction: (() -> Unit)?,
        onToolbarSecondary: (() -> Unit)?,
    ) {
        // When the toolbar is hidden, nothing is emitted and no space is taken.
        if (!showToolbar) return
        // The background colour wins over the theme's toolbar colour, and the Material surface
        // colour is used only when both are null. The icon tint falls back to onSurface in the
        // same way.
        val tint = when {
            background != null -> Color(background.getBackgroundColor())
            themeColors != null -> Color(themeColors.getToolbarColor(null))
            else -> MaterialTheme.colorScheme.surface
        }
        val iconTint = if (themeColors != null) Color(themeColors.getPrimaryTextColor(null)) else MaterialTheme.colorScheme.onSurface
        // The box spans the full height, while the buttons sit in a 56 dp row at its bottom. With
        // a height of 80 dp, the top 24 dp holds no buttons.
        Box(BlurModifiers.blurTop(modifier.fillMaxWidth().height(height), blurState, tint)) {
            Row(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().height(56.dp).padding(end = endPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onToolbarAction != null) {
                    IconButton(onClick = onToolbarAction) { Icon(back(), contentDescription = null, tint = iconTint) }
                }
                // The spacer takes all the free width, so the overflow button stays at the end,
                // endPadding from the edge, even when there is no back arrow.
                Spacer(Modifier.weight(1f))
                if (onToolbarSecondary != null) {
                    IconButton(onClick = onToolbarSecondary) { Icon(more(), contentDescription = null, tint = iconTint) }
                }
            }
        }
    }

    @Composable
    private fun MyThemeScreen(
        binding: MyThemeBinding,
        onBack: () -> Unit,
        colors: ThemeColors,
        selected: ThemeEntity?,
        onApply: (ThemeEntity) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val textColor = Color(colors.getPrimaryTextColor(null))
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(back(), contentDescription = null, tint = textColor) }
                Text(stringResource(R.string.my_theme), color = textColor, style = MaterialTheme.typography.titleLarge)
            }
            // The factory reuses the binding's existing root view. A view can have only one
            // parent, so it is first detached from any earlier parent; otherwise adding it here
            // would throw.
            AndroidView(
                factory = { binding.root.also { root -> (root.parent as? ViewGroup)?.removeView(root) } },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
        // The dialog shows for as long as selected is non-null, and neither button clears it here,
        // so it closes only once the caller passes null.
        if (selected != null) {
            // Apply passes the captured theme, and a theme without a name gets an empty title.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = { onApply(selected) }) { Text(stringResource(R.string.apply)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(selected.getNameTheme() ?: "") },
            )
        }
    }
}
