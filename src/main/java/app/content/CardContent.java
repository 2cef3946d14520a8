/*
 * Wraps the option card body as a two-argument function that takes the composer and a changed
 * value. Its stored colours, text resource and callbacks are passed straight to OptionCardBody.
 * Each call either runs that body or skips the group.
 */
package app.content;

import androidx.compose.runtime.Composer;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The inside of the option dialog's card (AnimatedVisibilityContent3's surface): the text of
 * descRes over a cancel and a confirm button; see DialogCards.OptionCardBody.
 */
public final class CardContent implements Function2 {
    public final ThemeColors colors;
    public final int descRes;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public CardContent(ThemeColors colors, int descRes, Function0 onDismiss, Function0 onConfirm) {
        this.colors = colors;
        this.descRes = descRes;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // With changed 2, (2 & 3) equals 2, so the first argument is false and the second is 0,
        // which lets the composer skip. With changed 0, the first argument is true.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            DialogCards.OptionCardBody(this.colors, this.descRes, this.onDismiss, this.onConfirm, c, 0);
        } else {
            // When skipped, the composer keeps what the last run emitted for this group.
            c.skipToGroupEnd();
        }
        // Function2 has to return an Object, so the Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
