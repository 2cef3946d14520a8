/*
 * Captures the arguments of LanguageStartScreen and calls it again with them whenever it is
 * invoked with a Composer, so the screen can be drawn again with the same inputs.
 */
package app.startup;

import androidx.appcompat.widget.i1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeColors;

public final class ViewRenderer implements Function2 {
    public final i1_2 binding;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier composeParams;
    public final ThemeColors themeColors;
    public final boolean visible;

    public ViewRenderer(i1_2 binding, boolean enabled, Function0 onClick, Modifier composeParams, ThemeColors themeColors, boolean visible, int flags) {
        this.binding = binding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.composeParams = composeParams;
        this.themeColors = themeColors;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask given to the screen is derived from 1 through updateChangedFlags,
        // alongside the Composer taken from the first argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemeColors themeColors = this.themeColors;
        boolean visible = this.visible;
        LanguageStartScreenKt.LanguageStartScreen(binding, this.enabled, onClick, composeParams, themeColors, visible, composer, changed);
        return Unit.INSTANCE;
    }
}
