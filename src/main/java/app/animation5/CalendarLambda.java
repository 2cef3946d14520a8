/*
 * Captures every argument of ComposeContent2.showCalendar so the call can be replayed later as a
 * function of a Composer and changed flags. The constructor stores nine values, and invoke
 * forwards them in constructor order with the Composer it receives.
 */
package app.animation5;

import app.work.DateColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ranges.YearRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class CalendarLambda implements Function2 {

    /**
     * Nullable boxed value passed as the first showCalendar argument; null is passed through as it
     * is.
     */
    public final Long timestamp;

    public final long rangeStart;

    public final Function1 onStartSelected;

    public final Function1 onEndSelected;

    public final DateColors colors;

    public final YearRange yearRange;

    public final DateFormatCache formatCache;

    public final PlaceholderHolder placeholder;

    public final ContentShape state;

    public CalendarLambda(Long timestamp, long rangeStart, Function1 onStartSelected, Function1 onEndSelected,
                          DateColors colors, YearRange yearRange, DateFormatCache formatCache, PlaceholderHolder placeholder,
                          ContentShape state, int changed) {
        this.timestamp = timestamp;
        this.rangeStart = rangeStart;
        this.onStartSelected = onStartSelected;
        this.onEndSelected = onEndSelected;
        this.colors = colors;
        this.yearRange = yearRange;
        this.formatCache = formatCache;
        this.placeholder = placeholder;
        this.state = state;
    }

    /**
     * Each call reaches showCalendar with the same stored references, so only the Composer differs
     * between replays. The changed bits are always ComposerUtils.updateChangedBits(1), whatever
     * the incoming flag value is.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        int changed = ComposerUtils.updateChangedBits(1);


        ComposeContent2.showCalendar(timestamp, rangeStart, onStartSelected,
                this.onEndSelected, this.colors, this.yearRange,
                this.formatCache, this.placeholder, this.state, composer, changed);

        return Unit.INSTANCE;
    }
}
