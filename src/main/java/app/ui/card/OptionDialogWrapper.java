/*
 * Captures the arguments of one OptionDialog call so the composition runtime can repeat it
 * unchanged when the dialog's scope is invalidated. Unlike the other dialog wrappers, it carries
 * no defaults mask, since the call takes none.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda of OptionDialog: re-invokes it with the captured arguments when its scope is
 * recomposed (bit 0 of `changed` forced on).
 */
public final class OptionDialogWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final int descRes;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * ORed with 1 and passed through updateChangedFlags, so 8 becomes 9. The runtime's own
     * changedArg is never read.
     */
    public final int changed;

    public OptionDialogWrapper(boolean expanded, int descRes, ThemeColors colors, HazeState bannerConfig, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.expanded = expanded;
        this.descRes = descRes;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // descRes is passed on as the raw int and is not resolved here.
        DialogsKt.OptionDialog(this.expanded, this.descRes, this.colors, this.bannerConfig, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
