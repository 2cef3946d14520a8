/*
 * Adapts DateTimePickerDialog's card to the three-argument composable lambda shape. invoke ignores
 * the scope and changed arguments and casts the composer. It hands DialogCards.DateTimeCard the
 * date and time picker states, the showTime state, the calendar, the layout flag and colours
 * converted by CardColors.of. The dismiss and result callbacks go with them.
 */
package app.ui.card;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Card of DateTimePickerDialog (DialogsKt), drawn inside its AnimatedVisibility: the date picker,
 * then (while showTime holds true) the time picker.
 */
public final class QuestionContent implements Function3<Object, Object, Object, Object> {
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final boolean isLargeScreen;
    public final DatePickerState dateState;
    public final TimePickerState timeState;
    /**
     * A shared MutableState rather than a plain boolean, so a change written into it is seen on
     * the next read by every holder of the same state object.
     */
    public final MutableState showTime;
    public final Function0 onDismiss;
    public final Calendar calendar;
    public final Function1 onDateTimeSelected;

    public QuestionContent(ThemeColors colors, HazeState bannerConfig, boolean isLargeScreen, DatePickerState dateState, TimePickerState timeState, MutableState showTime, Function0 onDismiss, Calendar calendar, Function1 onDateTimeSelected) {
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.isLargeScreen = isLargeScreen;
        this.dateState = dateState;
        this.timeState = timeState;
        this.showTime = showTime;
        this.onDismiss = onDismiss;
        this.calendar = calendar;
        this.onDateTimeSelected = onDateTimeSelected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer argument must be a Composer or the cast throws ClassCastException. The
        // changed value passed is always 0, whatever arrives in changed.
        DialogCards.DateTimeCard(this.dateState, this.timeState, this.showTime, this.calendar, this.isLargeScreen, CardColors.of(this.colors), this.onDismiss, this.onDateTimeSelected, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
