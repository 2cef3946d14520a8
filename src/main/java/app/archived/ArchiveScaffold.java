package app.archived;

import common.ContactsBinding;

import dispatch.DialogState;

import j0.r_2;

import java.util.List;

import kc.q_2;

import app.theme.ThemeColors;

/**
 * Holds the arguments for one archive screen call so the call can be replayed as a recompose
 * lambda with the same values.
 */
public final class ArchiveScaffold implements xc.n_2 {
    public final ContactsBinding state;
    public final ThemeColors pageState;
    public final xc.a_2 onAction;
    public final List conversations;
    public final xc.k_2 onSelect;
    public final xc.a_2 onLongPress;
    public final DialogState selectionState;
    public final xc.a_2 onTap;
    public final xc.a_2 onDismiss;

    public ArchiveScaffold(ContactsBinding binding, ThemeColors themeColors, xc.a_2 onAction, List conversations, xc.k_2 onSelect, xc.a_2 onLongPress, DialogState selectionState, xc.a_2 onTap, xc.a_2 onDismiss, int kind) {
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

    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        int changed = j0.b.z(1);
        xc.a_2 onClick = this.onTap;
        xc.a_2 dismiss = this.onDismiss;
        android.support.v4.media.session.g_2.a(state, pageState, onAction, conversations, onSelect, onLongPress, selectionState, onClick, dismiss, composer, changed);
        return q_2.a;
    }
}
