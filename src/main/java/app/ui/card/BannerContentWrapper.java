/*
 * Calls DialogsKt.PermissionChoiceDialog again with the arguments captured at construction. It
 * acts as a Function2 that takes a Composer and an Integer it ignores. Before the call, the
 * captured flags are combined with 1 and passed through RecomposeScopeImplKt.updateChangedFlags.
 * The dialog therefore gets those updated flags rather than the raw ones.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ChatListAdapter;
import app.phone.PhoneNumberAdapter;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerContentWrapper implements Function2 {
    public final boolean visible;
    public final String label;
    public final PhoneNumberAdapter listener;
    public final ThemeColors settings;
    public final HazeState palette;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * Flags from the original call. Bit 0 is forced on each time they are reused.
     */
    public final int changed;

    public BannerContentWrapper(boolean visible, String label, PhoneNumberAdapter listener, ThemeColors settings, HazeState palette, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.label = label;
        this.listener = listener;
        this.settings = settings;
        this.palette = palette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhoneNumberAdapter listener = this.listener;
        Function0 onLongClick = this.onLongClick;
        Function0 onDismiss = this.onDismiss;
        DialogsKt.PermissionChoiceDialog(visible, label, listener, settings, palette, onClick, onLongClick, onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
