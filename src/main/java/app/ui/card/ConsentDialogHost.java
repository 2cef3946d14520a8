/*
 * Restart lambda for DialogsKt.ToggleConfirmDialog. It holds every argument of one call and
 * replays them with the current composer when its recompose scope runs again. The stored changed
 * bitmasks are passed through RecomposeScopeImplKt.updateChangedFlags before the call, and bit 0
 * of the first mask is set to force execution.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentDialogHost implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final String title;
    public final String body;
    public final String buttonText;
    public final ThemeColors config;
    public final HazeState icon;
    public final float horizontalPadding;
    public final float bottomPadding;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * The caller's changed bitmask for the leading parameters.
     */
    public final int updateFlags;
    /**
     * A second changed bitmask for the parameters that do not fit in the first.
     */
    public final int updateFlagsExtra;

    public ConsentDialogHost(boolean visible, Modifier modifier, String title, String body, String buttonText, ThemeColors config, HazeState icon, float horizontalPadding, float bottomPadding, boolean expanded, Function0 onDismiss, Function0 onConfirm, int updateFlags, int updateFlagsExtra) {
        this.visible = visible;
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.config = config;
        this.icon = icon;
        this.horizontalPadding = horizontalPadding;
        this.bottomPadding = bottomPadding;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.updateFlags = updateFlags;
        this.updateFlagsExtra = updateFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // OR-ing 1 sets the force bit, so the replayed call runs its body instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        // The second mask is adjusted the same way but without the force bit.
        int flagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.updateFlagsExtra);

        Function0 dismissCallback = this.onDismiss;
        Function0 confirmCallback = this.onConfirm;
        DialogsKt.ToggleConfirmDialog(this.visible, this.modifier, this.title, this.body, this.buttonText, this.config, this.icon, this.horizontalPadding, this.bottomPadding, this.expanded, dismissCallback, confirmCallback, composer, flags, flagsExtra);
        return Unit.INSTANCE;
    }
}
