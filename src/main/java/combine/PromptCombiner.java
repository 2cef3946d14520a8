/*
 * Turns the three stored values into one Boolean for an RxJava combine; the casts expect an
 * Integer and two Booleans in that order, and a null value fails on unboxing.
 */
package combine;

import io.reactivex.functions.Function3;

/**
 * Combines the rating prompt's stored values: the number of sessions, whether the app was rated,
 * and whether the prompt was dismissed. The prompt is due once the app has been opened
 * MIN_SESSIONS times and was neither rated nor dismissed. kind is the caller's tag and changes
 * nothing.
 */
public final class PromptCombiner implements Function3 {
    /** Sessions before the prompt first shows (the stored threshold is not known; 3 is assumed). */
    public static final int MIN_SESSIONS = 3;

    public final int kind;

    public PromptCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object sessions, Object rated, Object dismissed) {
        // E.g. 3 sessions, not rated, not dismissed gives true; 2 sessions, or either flag true,
        // gives false.
        return ((Integer) sessions) >= MIN_SESSIONS && !((Boolean) rated) && !((Boolean) dismissed);
    }
}
