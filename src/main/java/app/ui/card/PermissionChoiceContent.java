/*
 * Adapts PermissionChoiceDialog's card to the three-argument composable lambda shape. invoke
 * ignores the scope and changed arguments and casts the composer. It passes the subtitle, the
 * number adapter, the layout flag and colours converted by CardColors.of to
 * DialogCards.PermissionChoiceCard.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import app.phone.PhoneNumberAdapter;
import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card of PermissionChoiceDialog (DialogsKt), drawn inside its AnimatedVisibility: the contact's
 * numbers to pick from, with "Just once" and "Always".
 */
public final class PermissionChoiceContent implements Function3<Object, Object, Object, Object> {
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final boolean isLargeScreen;
    public final String subtitle;
    public final PhoneNumberAdapter numbers;
    public final Function0 onOnceClick;
    public final Function0 onDismiss;
    public final Function0 onAlwaysClick;

    public PermissionChoiceContent(ThemeColors colors, HazeState bannerConfig, boolean isLargeScreen, String subtitle, PhoneNumberAdapter numbers, Function0 onOnceClick, Function0 onDismiss, Function0 onAlwaysClick) {
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.isLargeScreen = isLargeScreen;
        this.subtitle = subtitle;
        this.numbers = numbers;
        this.onOnceClick = onOnceClick;
        this.onDismiss = onDismiss;
        this.onAlwaysClick = onAlwaysClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // onAlwaysClick is passed before onOnceClick, the reverse of the constructor's order, so a
        // mix-up in either list swaps what the two choices do. The changed value is always 0, and
        // a composer that is not a Composer makes the cast throw.
        DialogCards.PermissionChoiceCard(this.subtitle, this.numbers, this.isLargeScreen, CardColors.of(this.colors), this.onAlwaysClick, this.onOnceClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
