/*
 * Holds every argument of one EditTextDialog call so the composition runtime can call the dialog
 * again when its scope is invalidated. invoke ignores the changed value the runtime passes in and
 * rebuilds the flags from the stored one. It passes the stored defaults mask unchanged, so a
 * repeated call makes the same optional-parameter choices as the first.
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
 * Restart lambda of EditTextDialog: re-invokes it with the captured arguments when its scope is
 * recomposed (bit 0 of `changed` forced on, `defaults` as they were).
 */
public final class EditTextWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final String title;
    public final String text;
    public final String hint;
    public final int maxLength;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final Function1 onSave;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Bit flags from the original call. Bit 0 is set before reuse: a stored 6 becomes 7 and is
     * then passed through updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public EditTextWrapper(boolean expanded, String title, String text, String hint, int maxLength, ThemeColors colors, HazeState bannerConfig, Function1 onSave, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.expanded = expanded;
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.maxLength = maxLength;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.onSave = onSave;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changedArg is never read. Only the stored changed and defaults values reach the call, in
        // the dialog's own parameter order.
        DialogsKt.EditTextDialog(this.expanded, this.title, this.text, this.hint, this.maxLength, this.colors, this.bannerConfig, this.onSave, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
