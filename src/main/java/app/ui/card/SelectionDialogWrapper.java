/*
 * Stores every argument of one SelectionDialog call, so the same call can be made again when only
 * that call's scope must recompose. invoke ignores the Integer it receives and sends the captured
 * flag words instead, each run through updateChangedFlags.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda of SelectionDialog: re-invokes it with the captured arguments when its scope is
 * recomposed (bit 0 of `changed` forced on; `changed1` carries the overflow slot of onConfirm).
 */
public final class SelectionDialogWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;
    public final Modifier modifier;
    public final int title;
    public final int description;
    public final boolean isMultiSelect;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final float padding;
    public final float verticalPadding;
    public final boolean brandConfirmation;
    public final Function0 onConfirm;
    public final int changed;
    /**
     * Both words come from the first call, so every restart reports the same flag bits for each
     * parameter as that call did, apart from the forced bit 0.
     */
    public final int changed1;

    public SelectionDialogWrapper(boolean expanded, Modifier modifier, int title, int description, boolean isMultiSelect, ThemeColors colors, HazeState bannerConfig, float padding, float verticalPadding, boolean brandConfirmation, Function0 onConfirm, int changed, int changed1) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.isMultiSelect = isMultiSelect;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.padding = padding;
        this.verticalPadding = verticalPadding;
        this.brandConfirmation = brandConfirmation;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The order must match SelectionDialog's parameters exactly. Title and description are
        // both int, padding and verticalPadding are both float, and the three booleans are
        // interchangeable, so a swap still compiles. A captured changed of 6 is passed as
        // updateChangedFlags(7).
        DialogsKt.SelectionDialog(this.expanded, this.modifier, this.title, this.description, this.isMultiSelect, this.colors, this.bannerConfig, this.padding, this.verticalPadding, this.brandConfirmation, this.onConfirm, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
