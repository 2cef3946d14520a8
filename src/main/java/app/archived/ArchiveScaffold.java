/*
 * Captures the archive screen's binding, theme colours, conversations, dialog state and callbacks,
 * so they can be replayed as a composable Function2. invoke type-checks the incoming changed value
 * but does not use it. It then calls g_2.a with the stored arguments and a freshly computed
 * changed mask.
 */
package app.archived;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import common.ContactsBinding;

import dispatch.DialogState;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import app.theme.ThemeColors;

public final class ArchiveScaffold implements Function2 {
    public final ContactsBinding state;
    public final ThemeColors pageState;
    public final Function0 onAction;
    public final List conversations;
    public final Function1 onSelect;
    public final Function0 onLongPress;
    public final DialogState selectionState;
    public final Function0 onTap;
    public final Function0 onDismiss;

    /**
     * The kind argument is not stored, so every instance behaves the same.
     */
    public ArchiveScaffold(ContactsBinding binding, ThemeColors themeColors, Function0 onAction, List conversations, Function1 onSelect, Function0 onLongPress, DialogState selectionState, Function0 onTap, Function0 onDismiss, int kind) {
        this.state = binding;
        this.pageState = themeColors;
        this.onAction = onAction;
        this.conversations = conversations;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.selectionState = selectionState;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask comes from the constant 1 rather than from the caller's value, so each replay
        // reports the same flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onTap;
        Function0 dismiss = this.onDismiss;
        android.support.v4.media.session.g_2.a(state, pageState, onAction, conversations, onSelect, onLongPress, selectionState, onClick, dismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
