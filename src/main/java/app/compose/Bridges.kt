/*
 * The private converters at the top turn packed Longs and Ints back into Color, TextUnit,
 * TextOverflow and StrokeCap. Every public bridge runs its arguments through them and forwards the
 * results, so each call is exactly one call of the wrapped function. No bridge keeps state of its
 * own.
 */
@file:JvmName("Bridges")

package app.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java-callable bridges to the Compose functions that Java can't name: Kotlin mangles the JVM name
 * of a function with inline-class parameters (Dp, Color, TextUnit, ...), e.g. `padding-qDBjuR0`.
 * Each bridge has a plain name and primitive parameters, and calls the real function:
 * a Dp is passed as its Float value (Float.NaN is Dp.Unspecified), a Color as its packed Long value
 * (Color.value), a TextUnit as its packed Long value (as TextUnitKt.getSp returns it).
 * Composable bridges keep the parameter order of the function they call, so the Composer and the
 * changed/default flags that the compiled call sites pass after the arguments still fit.
 */

private fun toColor(value: Long) = Color(value.toULong())

/** The TextUnit of a packed value: its unit type sits in bits 32..39, its Float in the low 32 bits. */
private fun toTextUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // A unit type of 1 reads the low 32 bits as a Float's raw bits, so the bits of 14f with
    // 0x100000000 set give 14.sp.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    // A type of 2 gives em in the same way; the Text bridge's default 0 matches neither and
    // becomes TextUnit.Unspecified, the same default material3 Text uses.
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * Turns the Int a Java caller passes into a TextOverflow; only 2 and 3 are recognised, so the Text
 * bridge's default 1 and any unknown value give Clip.
 */
private fun toTextOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Unknown values fall back to Butt instead of throwing, so an out-of-range Int from Java draws
 * flat ends.
 */
private fun toStrokeCap(value: Int) = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

// Modifiers (foundation PaddingKt, SizeKt, BackgroundKt, ClickableKt, BorderKt)

fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

/**
 * horizontal pads start and end, and vertical pads top and bottom, each given in dp as a Float.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))

/**
 * Start and end follow the layout direction, so they swap sides in right-to-left layouts.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/**
 * The height is coerced into the incoming constraints, so a parent smaller than this value wins.
 */
fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))

/**
 * Like height, the width is coerced into the incoming constraints.
 */
fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))

/**
 * One value sets both sides, so size(m, 24f) asks for a 24 by 24 dp box within the constraints.
 */
fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))

/**
 * Passing Float.NaN for a bound leaves that side open, since it arrives as Dp.Unspecified.
 */
fun widthIn(modifier: Modifier, min: Float, max: Float) = modifier.widthIn(Dp(min), Dp(max))

/**
 * The height counterpart of widthIn, with the same NaN rule for an open bound.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(Dp(min), Dp(max))

/**
 * The colour is unpacked from its Long, and the fill takes the outline of the given shape.
 */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(toColor(color), shape)

/** ClickableKt.clickable-O2vRcR0 with the default role (null). */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
) = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

/** ClickableKt.clickable-XHw0xAI with the default role (null). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit) =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = null, onClick = onClick)

/**
 * Width in dp and a packed colour; the stroke follows the shape's outline.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(Dp(width), toColor(color), shape)

// Colors (ui-graphics Color)

@JvmField val ColorBlack: Long = Color.Black.value.toLong()

/**
 * These packed values are read once when the class loads, so Java can pass them straight into the
 * Long colour parameters.
 */
@JvmField val ColorWhite: Long = Color.White.value.toLong()

/**
 * Passing it as a background paints nothing, since the colour is fully transparent.
 */
@JvmField val ColorTransparent: Long = Color.Transparent.value.toLong()

/**
 * Default of the Text and buttonColors colour parameters, where it means the colour comes from the
 * style or theme.
 */
@JvmField val ColorUnspecified: Long = Color.Unspecified.value.toLong()

/** Color.copy-wmQWz5c with a new alpha. */
fun copy(color: Long, alpha: Float) = toColor(color).copy(alpha = alpha).value.toLong()

/** The packed value of a boxed Color (Color.unbox-impl). */
fun colorValue(color: Any) = (color as Color).value.toLong()

/** Color.toArgb-8_81llA: the colour as an ARGB int. */
fun toArgb(color: Long) = toColor(color).toArgb()

// Theme colours (material3 ColorScheme getters)

fun getPrimary(colorScheme: ColorScheme) = colorScheme.primary.value.toLong()

/**
 * Each getter reads the given ColorScheme's colour and returns its packed Long, ready for the
 * background or Text bridges.
 */
fun getSurface(colorScheme: ColorScheme) = colorScheme.surface.value.toLong()

/**
 * Packed the same way as getSurface, so the two pair directly as background and text colours.
 */
fun getOnSurface(colorScheme: ColorScheme) = colorScheme.onSurface.value.toLong()

/**
 * Packed like the other getters; it changes only when the ColorScheme passed in does.
 */
fun getError(colorScheme: ColorScheme) = colorScheme.error.value.toLong()

// Units (Dp, Density, PaddingValues)

/** A boxed Dp (Dp.box-impl), as a State or a comparison holds it; Dp.getValue() unboxes it. */
fun dp(value: Float): Dp? = Dp(value)

/** Density.toPx-0680j_4: dp to pixels. */
fun toPx(density: Density, dp: Float) = with(density) { Dp(dp).toPx() }

/** Density.roundToPx-0680j_4: dp to whole pixels. */
fun roundToPx(density: Density, dp: Float) = with(density) { Dp(dp).roundToPx() }

/** Density.toDp-u2uoSUM: pixels to dp. */
fun toDp(density: Density, px: Int) = with(density) { px.toDp().value }

/**
 * Returns the top padding as a plain Float of dp, e.g. 24f for 24.dp.
 */
fun calculateTopPadding(paddingValues: PaddingValues) = paddingValues.calculateTopPadding().value

/**
 * Neither top nor bottom needs a layout direction, unlike start and end padding.
 */
fun calculateBottomPadding(paddingValues: PaddingValues) = paddingValues.calculateBottomPadding().value

// Runtime

/** Updater.set-impl: sets a value on the node being composed when it is new or has changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Animation

/** animateDpAsState-AjpBEmI. */
@Composable
fun animateDpAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Dp>,
    label: String,
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(Dp(targetValue), animationSpec, label, finishedListener)

// material3 composables

/**
 * material3 Text, with its parameters in the real order (`autoSize` after `color`), so that the
 * call sites' changed flags fit. `fontStyle` and `textAlign` are taken boxed (FontStyle, TextAlign
 * or null).
 */
@Composable
@NonRestartableComposable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, toColor(color), autoSize, toTextUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily, toTextUnit(letterSpacing),
    textDecoration, textAlign as TextAlign?, toTextUnit(lineHeight), toTextOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style,
)

/** material3 Surface-T9BRK9s (the non-clickable Surface). */
@Composable
@NonRestartableComposable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(toColor(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, toColor(color), toColor(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content)

/** material3 Icon-ww6aTOc drawing a Painter. */
@Composable
@NonRestartableComposable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(painter, contentDescription, modifier, toColor(tint))

/** material3 Icon-ww6aTOc drawing an ImageVector. */
@Composable
@NonRestartableComposable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(imageVector, contentDescription, modifier, toColor(tint))

/** ButtonDefaults.buttonColors-ro_MJ88; an unspecified colour takes the theme's. */
@Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong(),
): ButtonColors = ButtonDefaults.buttonColors(toColor(containerColor), toColor(contentColor), toColor(disabledContainerColor), toColor(disabledContentColor))

/**
 * The indeterminate material3 CircularProgressIndicator-LxG7B9w. The call sites pass a gap size
 * after the stroke cap, which the indeterminate indicator does not take.
 */
@Composable
@NonRestartableComposable
fun CircularProgressIndicator(
    modifier: Modifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    @Suppress("UNUSED_PARAMETER") gapSize: Float,
) = CircularProgressIndicator(modifier, toColor(color), Dp(strokeWidth), toColor(trackColor), toStrokeCap(strokeCap))

/** The determinate material3 CircularProgressIndicator-IyT6zlY. */
@Composable
@NonRestartableComposable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
) = CircularProgressIndicator(progress, modifier, toColor(color), Dp(strokeWidth), toColor(trackColor), toStrokeCap(strokeCap), Dp(gapSize))

/** The indeterminate material3 LinearProgressIndicator-rIrjwxo. */
@Composable
@NonRestartableComposable
fun LinearProgressIndicator(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) =
    LinearProgressIndicator(modifier, toColor(color), toColor(trackColor), toStrokeCap(strokeCap), Dp(gapSize))

/** The determinate material3 LinearProgressIndicator-GJbTh5U; a null drawStopIndicator draws the default stop. */
@Composable
@NonRestartableComposable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    drawStopIndicator: (DrawScope.() -> Unit)?,
) = if (drawStopIndicator == null) {
    // The material3 parameter takes no null, so a null from Java picks the overload that leaves it
    // at its default.
    LinearProgressIndicator(progress, modifier, toColor(color), toColor(trackColor), toStrokeCap(strokeCap), Dp(gapSize))
} else {
    // Here the caller's lambda replaces the stop drawing; every other argument is converted as in
    // the first branch.
    LinearProgressIndicator(progress, modifier, toColor(color), toColor(trackColor), toStrokeCap(strokeCap), Dp(gapSize), drawStopIndicator)
}

// The contacts screen

/** IntSize.getHeight-impl of a boxed IntSize, as onSizeChanged hands it to its callback. */
fun intSizeHeight(size: Any) = (size as androidx.compose.ui.unit.IntSize).height
