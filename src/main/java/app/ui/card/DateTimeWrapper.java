/*
 * Keeps every argument of one DateTimePickerDialog call, together with the caller's changed mask,
 * in the same order as that call. invoke ignores the changed value the composer hands in and
 * always rebuilds the call from these stored fields. New argument values can therefore only arrive
 * through a new wrapper made on a later pass.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda of DateTimePickerDialog: re-invokes it with the captured arguments when its
 * scope is recomposed (bit 0 of `changed` forced on).
 */
public final class DateTimeWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final long initialTime;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final Function1 onDateTimeSelected;
    public final Function0 onDismiss;
    public final int changed;

    public DateTimeWrapper(boolean expanded, long initialTime, ThemeColors colors, HazeState bannerConfig, Function1 onDateTimeSelected, Function0 onDismiss, int changed) {
        this.expanded = expanded;
        this.initialTime = initialTime;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.onDateTimeSelected = onDateTimeSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // For a stored changed of 0, the call receives updateChangedFlags(1): bit 0 is set, so the
        // restarted call cannot be skipped and its body runs again.
        DialogsKt.DateTimePickerDialog(this.expanded, this.initialTime, this.colors, this.bannerConfig, this.onDateTimeSelected, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
