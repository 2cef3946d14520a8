/*
 * Restart block for DateRangeText.ShowDateRangeLabel. It keeps the receiver and arguments of one
 * call and replays them when the recompose scope invokes it.
 */
package app.animation5;

import app.coroutines2.ComposeParams;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class DateRangeLambda implements Function2 {

    public final DateRangeText dateFormatter;

    public final Long timestamp;

    public final int variant;

    public final DateFormatCache formatCache;

    public final ComposeParams modifier;

    /**
     * Passed to ShowDateRangeLabel in its textColor parameter position.
     */
    public final long rangeStart;

    public DateRangeLambda(DateRangeText dateFormatter, Long timestamp, int variant,
                           DateFormatCache formatCache, ComposeParams modifier, long rangeStart,
                           int changedBits) {

        this.dateFormatter = dateFormatter;
        this.timestamp = timestamp;
        this.variant = variant;
        this.formatCache = formatCache;
        this.modifier = modifier;
        this.rangeStart = rangeStart;
    }

    /**
     * Replays the stored call with the Composer it is given. The changed bits passed on are
     * ComposerUtils.updateChangedBits(199681), computed from the stored constant and not from the
     * incoming flags.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        int flags = 199680 | 1;
        int changed = ComposerUtils.updateChangedBits(flags);

        dateFormatter.ShowDateRangeLabel(timestamp, variant, formatCache, modifier,
                rangeStart, composer, changed);
        return Unit.INSTANCE;
    }
}
