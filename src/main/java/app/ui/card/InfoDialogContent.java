/*
 * Adapts InfoDialog's card to the three-argument composable lambda shape. invoke ignores the scope
 * and changed arguments and casts the composer. It passes the title, the menu adapter, the
 * configuration and the layout flag to DialogCards.InfoCard, with colours converted by
 * CardColors.of.
 */
package app.ui.card;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.theme.ThemeColors;
import app.ui.MenuAdapter;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card of InfoDialog (DialogsKt), drawn inside its AnimatedVisibility: the title over the rows of
 * the menu adapter.
 */
public final class InfoDialogContent implements Function3<Object, Object, Object, Object> {
    public final Configuration configuration;
    public final boolean isLargeScreen;
    public final boolean cancelable;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final String title;
    public final MenuAdapter menuState;

    public InfoDialogContent(Configuration configuration, boolean isLargeScreen, boolean cancelable, ThemeColors colors, HazeState bannerConfig, String title, MenuAdapter menuState) {
        this.configuration = configuration;
        this.isLargeScreen = isLargeScreen;
        this.cancelable = cancelable;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.title = title;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed value of 0 is always passed, whatever arrives in changed. A composer argument
        // that is not a Composer makes the cast throw ClassCastException.
        DialogCards.InfoCard(this.title, this.menuState, this.configuration, this.isLargeScreen, CardColors.of(this.colors), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
