/*
 * Captures the arguments of one InfoDialog call so the composition runtime can run that call again
 * with identical values when the dialog's scope is invalidated. invoke discards the runtime's own
 * changed argument and supplies the stored one instead.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeColors;
import app.ui.MenuAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda of InfoDialog: re-invokes it with the captured arguments when its scope is
 * recomposed (bit 0 of `changed` forced on, `defaults` as they were).
 */
public final class InfoDialogWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final String title;
    public final MenuAdapter menuState;
    public final boolean cancelable;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final Function0 onDismiss;
    /**
     * ORed with 1 before updateChangedFlags, so 0 becomes 1 and 4 becomes 5. A value that already
     * has bit 0 set passes through the OR unchanged.
     */
    public final int changed;
    public final int defaults;

    public InfoDialogWrapper(boolean expanded, String title, MenuAdapter menuState, boolean cancelable, ThemeColors colors, HazeState bannerConfig, Function0 onDismiss, int changed, int defaults) {
        this.expanded = expanded;
        this.title = title;
        this.menuState = menuState;
        this.cancelable = cancelable;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The arguments follow the fields' order, with the composer inserted just before the two
        // flag values.
        DialogsKt.InfoDialog(this.expanded, this.title, this.menuState, this.cancelable, this.colors, this.bannerConfig, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
