@file:JvmName("DialogBridges")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

/*
 * Java-callable bridges for the dialogs of app.ui.card.DialogsKt: the Compose calls whose defaults
 * (a boxed IntSize or IntOffset) or JVM names (inline-class parameters) Java can't spell.
 */

/** expandIn with its default alignment, clip and start size; a null spec takes the default spring. */
fun expandIn(spec: FiniteAnimationSpec<IntSize>?): EnterTransition =
    if (spec == null) androidx.compose.animation.expandIn() else expandIn(animationSpec = spec)

/** shrinkOut with its default alignment, clip and end size; a null spec takes the default spring. */
fun shrinkOut(spec: FiniteAnimationSpec<IntSize>?): ExitTransition =
    if (spec == null) androidx.compose.animation.shrinkOut() else shrinkOut(animationSpec = spec)

/** slideInVertically with its default spring. */
fun slideInVertically(initialOffsetY: (Int) -> Int): EnterTransition =
    androidx.compose.animation.slideInVertically(initialOffsetY = initialOffsetY)

/** slideOutVertically with its default spring. */
fun slideOutVertically(targetOffsetY: (Int) -> Int): ExitTransition =
    androidx.compose.animation.slideOutVertically(targetOffsetY = targetOffsetY)

/** A field value holding text with the selection from start to end. */
fun textFieldValue(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))

/** rememberDatePickerState: the selected date also picks the month shown first, in picker mode. */
@Composable
fun rememberDatePickerState(selectedMillis: Long?, yearRange: IntRange, selectableDates: SelectableDates): DatePickerState =
    rememberDatePickerState(
        initialSelectedDateMillis = selectedMillis,
        yearRange = yearRange,
        selectableDates = selectableDates,
    )
