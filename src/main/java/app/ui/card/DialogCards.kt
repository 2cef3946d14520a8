/*
 * Compose versions of the app's dialog cards. DialogCard gives every card one rounded surface and
 * padded column, and Title, Buttons and AdapterList draw text, an end-aligned button row and a
 * RecyclerView list inside it. Each public card takes its state as MutableState or picker state
 * objects owned by the caller. A card therefore only flips those flags or calls the given
 * callbacks and never removes itself.
 */
@file:JvmName("DialogCards")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.card

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.formessenger.messages.R
import java.util.Calendar
import java.util.TimeZone

/*
 * The cards of the app's dialogs (app.ui.card.DialogsKt), drawn inside their AnimatedVisibility:
 * a rounded card in the theme's card colour, 90% of the width (half of it on large screens).
 * `colors` holds the theme's card, text and accent colours (CardColors.of), or is null for the
 * MaterialTheme's.
 */

@Composable
private fun DialogCard(colors: IntArray?, isLargeScreen: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // A non-null colors array must hold at least three ints: index 0 is read here, and textColor
    // and accentColor read 1 and 2. The width is a fraction of the space offered; for example, a
    // 400 dp parent gives 360 dp, or 200 dp on a large screen.
    Surface(
        modifier = Modifier.fillMaxWidth(if (isLargeScreen) 0.5f else 0.9f).padding(vertical = 24.dp),
        shape = RoundedCornerShape(24.dp),
        color = if (colors != null) Color(colors[0]) else MaterialTheme.colorScheme.surface,
    ) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

@Composable
private fun textColor(colors: IntArray?) = if (colors != null) Color(colors[1]) else MaterialTheme.colorScheme.onSurface

@Composable
private fun accentColor(colors: IntArray?) = if (colors != null) Color(colors[2]) else MaterialTheme.colorScheme.primary

@Composable
private fun Title(text: String, colors: IntArray?) {
    Text(text, color = textColor(colors), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** The dialog's buttons, at the end of the card; each label is a string resource id. */
@Composable
private fun Buttons(colors: IntArray?, vararg buttons: Pair<Int, () -> Unit>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // The buttons keep argument order and are packed towards the end edge, so in a
        // left-to-right layout the last pair sits at the far right; passing cancel before ok puts
        // OK at the edge.
        for ((label, onClick) in buttons) {
            TextButton(onClick = onClick) { Text(stringResource(label), color = accentColor(colors)) }
        }
    }
}

/** A list held by a RecyclerView adapter, at most `maxHeight` dp tall. */
@Composable
private fun AdapterList(adapter: RecyclerView.Adapter<*>?, maxHeight: Int) {
    // factory builds the RecyclerView once per view, and update runs on later recompositions. The
    // identity check sets the adapter only when a different instance, or null, arrives, so the
    // same adapter is not attached again on every pass.
    AndroidView(
        factory = { context -> RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) } },
        modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight.dp),
        update = { view -> if (view.adapter !== adapter) view.adapter = adapter },
    )
}

/** InfoDialog: the title over the menu's rows (at most 60% of the screen's height). */
@Composable
fun InfoCard(title: String, menu: RecyclerView.Adapter<*>?, configuration: Configuration, isLargeScreen: Boolean, colors: IntArray?) {
    DialogCard(colors, isLargeScreen) {
        Title(title, colors)
        // The cap is 60% of the screen height, truncated to whole dp: 800 dp gives 480, and 733 dp
        // gives 439 because toInt cuts 439.8 down.
        AdapterList(menu, (configuration.screenHeightDp * 0.6f).toInt())
    }
}

/** PermissionChoiceDialog: which number to use, and whether always or just this once. */
@Composable
fun PermissionChoiceCard(
    subtitle: String, numbers: RecyclerView.Adapter<*>?, isLargeScreen: Boolean, colors: IntArray?,
    onAlwaysClick: () -> Unit, onOnceClick: () -> Unit,
) {
    DialogCard(colors, isLargeScreen) {
        Title(stringResource(R.string.compose_number_picker_title), colors)
        if (subtitle.isNotEmpty()) Text(subtitle, color = textColor(colors))
        // Unlike InfoCard, this list has a fixed 320 dp ceiling that does not follow the screen
        // height.
        AdapterList(numbers, 320)
        Buttons(colors, R.string.compose_number_just_once to onOnceClick, R.string.compose_number_always to onAlwaysClick)
    }
}

/**
 * DateTimePickerDialog: the date first, then the time (while `showTime` holds true). OK on the time
 * hands the chosen moment (the date's day at the time's hour and minute, local time) to
 * `onDateTimeSelected`.
 */
@Composable
fun DateTimeCard(
    dateState: DatePickerState, timeState: TimePickerState, showTime: MutableState<Boolean>, calendar: Calendar,
    isLargeScreen: Boolean, colors: IntArray?, onDismiss: () -> Unit, onDateTimeSelected: (Long) -> Unit,
) {
    DialogCard(colors, isLargeScreen) {
        // Both steps share one card, and showTime.value picks which picker is drawn. The flag
        // belongs to the caller, so it keeps its value when this composable recomposes.
        if (!showTime.value) {
            DatePicker(state = dateState, showModeToggle = false)
            // OK on the date step only moves on to the time step; nothing is reported until OK is
            // pressed on the time step.
            Buttons(colors, android.R.string.cancel to onDismiss, android.R.string.ok to { showTime.value = true })
        } else {
            TimePicker(state = timeState)
            // Cancel on the time step returns to the date step instead of dismissing, and
            // dateState still holds the chosen day.
            Buttons(colors, android.R.string.cancel to { showTime.value = false }, android.R.string.ok to {
                // The passed calendar is cloned so its own fields stay untouched; the copy keeps
                // that calendar's time zone, and the hour and minute are applied in it.
                val chosen = calendar.clone() as Calendar
                // DatePickerState gives the day as UTC midnight in milliseconds, so it is read in
                // a UTC calendar; in a zone west of UTC, the same millis would fall on the
                // previous day. With no date selected, the copy keeps the calendar's own day.
                dateState.selectedDateMillis?.let { utcMillis ->
                    val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
                    chosen.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                }
                chosen.set(Calendar.HOUR_OF_DAY, timeState.hour)
                chosen.set(Calendar.MINUTE, timeState.minute)
                chosen.set(Calendar.SECOND, 0)
                chosen.set(Calendar.MILLISECOND, 0)
                // showTime is reset before the callback runs, so the next opening starts on the
                // date step.
                showTime.value = false
                onDateTimeSelected(chosen.timeInMillis)
            })
        }
    }
}

/** SelectionDialog: the title and description (string resources) with OK, which hides the card. */
@Composable
fun SelectionCard(title: Int, description: Int, padding: Float, verticalPadding: Float, showContent: MutableState<Boolean>, colors: IntArray?) {
    // The caller gives the outer padding in dp, and the card always takes the 0.9 width fraction
    // because false is passed for isLargeScreen.
    Box(Modifier.padding(horizontal = padding.dp, vertical = verticalPadding.dp)) {
        DialogCard(colors, false) {
            Title(stringResource(title), colors)
            Text(stringResource(description), color = textColor(colors))
            // OK only clears showContent; this card takes no confirm callback, so whoever owns
            // that state reacts to the change.
            Buttons(colors, android.R.string.ok to { showContent.value = false })
        }
    }
}

/** EditTextDialog: the title over a one-line field; OK saves the text, then confirms and dismisses. */
@Composable
fun EditTextCard(
    title: String, textState: MutableState<TextFieldValue>, focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?,
    isLargeScreen: Boolean, colors: IntArray?, onSave: (String) -> Unit, onConfirm: (() -> Unit)?, onDismiss: () -> Unit,
) {
    DialogCard(colors, isLargeScreen) {
        Title(title, colors)
        // The field value, including cursor and selection, lives in textState, so each edit
        // replaces that state and the text survives recomposition.
        OutlinedTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            singleLine = true,
        )
        Buttons(colors, android.R.string.cancel to { keyboard?.hide(); onDismiss() }, android.R.string.ok to {
            keyboard?.hide()
            // The order is save, then the optional confirm, then dismiss, so onSave has already
            // run when onConfirm and onDismiss are called.
            onSave(textState.value.text)
            onConfirm?.invoke()
            onDismiss()
        })
    }
}

/** EditTextDialog's scrim: a tap outside the card hides the keyboard and dismisses. */
@Composable
fun EditTextScrim(keyboard: SoftwareKeyboardController?, onDismiss: () -> Unit) {
    // The scrim fills the space with black at 50% alpha and takes taps with no ripple; its
    // interaction source is remembered, so one instance serves every recomposition.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(
            interactionSource = remember { MutableInteractionSource() }, indication = null,
        ) { keyboard?.hide(); onDismiss() }
    )
}
