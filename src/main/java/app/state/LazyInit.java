/*
 * Supplies the advanced settings screen's composable content, running it for the fragment when the
 * composer needs to and skipping the whole group otherwise.
 */
package app.state;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the advanced settings screen's ComposeView (kind 0): the screen's views with its
 * four dialogs, drawn by {@link AdvancedSettingsContentKt}.
 */
public final class LazyInit implements Function2 {
    public final SettingsFragment fragment;
    public final int kind;

    public LazyInit(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A value of 2 in the low two bits of changed marks the inputs as unchanged, letting the
        // composer skip; the lowest bit is passed on as is.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            AdvancedSettingsContentKt.AdvancedSettingsContent(fragment, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
