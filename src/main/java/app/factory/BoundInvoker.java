/*
 * Wraps a composable call as a Kotlin Function2 so it can be stored and run later with a Composer.
 * Each constructor copies its arguments into the same generic fields and sets kind. When invoke
 * runs, kind picks which render function gets those values back, cast to their original types.
 * Because the fields hold different things per kind, the field a constructor writes and the cast
 * in invoke must always match.
 */
package app.factory;

import bindings.ContactsBinding;

import app.theme.ThemeColors;
import app.chat.ChatListAdapter;
import actions.ActionRef;
import selection.SelectionHolder;
import content.ContentFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.animation3.LayoutState;
import layoutstate.LayoutStore;
import input.InputController;
import input.InputHandler;
import input.InputFocus;

public final class BoundInvoker implements Function2 {
    /**
     * The shared Object fields change meaning with kind. For example, store holds ThemeColors for
     * kind 0 but a LayoutStore for kind 1.
     */
    public final Object binding;
    public final Object callback;
    public final Object closeAction;
    public final Object dismissAction;
    public final Object action;
    public final boolean enabled;
    public final Object handler;
    /**
     * 0 means the contacts constructor was used and 1 means the layout constructor. invoke sends
     * any value other than 0 to the layout branch.
     */
    public final int kind;
    public final Modifier state;
    public final Object store;
    public final Object tag;

    /**
     * Sets kind 1. Compose modifiers go in state, and the selection-mode flag goes in enabled.
     */
    public BoundInvoker(LayoutState layoutState, Modifier composeParams, LayoutStore layoutStore, InputController inputController, InputHandler inputHandler, InputFocus inputFocus, SelectionHolder selectionHolder, boolean isSelectionMode, ActionRef action, Function1 function1, int changed) {
        this.kind = 1;
        this.binding = layoutState;
        this.state = composeParams;
        this.store = layoutStore;
        this.callback = inputController;
        this.dismissAction = inputHandler;
        this.action = inputFocus;
        this.closeAction = selectionHolder;
        this.enabled = isSelectionMode;
        this.tag = action;
        this.handler = function1;
    }

    /**
     * Sets kind 0. The String text is kept in tag and the ChatListAdapter in handler. invoke casts
     * them back from there.
     */
    public BoundInvoker(ContactsBinding contactsBinding, ThemeColors themeColors, Function0 callback, boolean enabled, String text, ChatListAdapter chatListAdapter, Function0 dismissAction, Function0 action, Function0 closeAction, Modifier composeParams, int changed) {
        this.kind = 0;
        this.binding = contactsBinding;
        this.store = themeColors;
        this.callback = callback;
        this.enabled = enabled;
        this.tag = text;
        this.handler = chatListAdapter;
        this.dismissAction = dismissAction;
        this.action = action;
        this.closeAction = closeAction;
        this.state = composeParams;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The changed mask comes from updateChangedFlags on a fixed constant, so the
                // caller's changedArg does not affect it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 close = (Function0) closeAction;
                Modifier params = this.state;
                ContactsContent.render((ContactsBinding) binding, (ThemeColors) store, (Function0) callback, enabled, (String) tag, (ChatListAdapter) handler, (Function0) dismissAction, (Function0) action, close, params, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer selectionComposer = (Composer) composerArg;
                // Kind 1 uses its own fixed constant for the changed mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1769473);
                LayoutState layoutState = (LayoutState) binding;
                InputHandler inputHandler = (InputHandler) dismissAction;
                ActionRef value = (ActionRef) tag;
                Function1 function1 = (Function1) handler;
                // Passes the stored values in the order ContentFactory.render expects. The
                // composer comes from the first invoke argument.
                ContentFactory.render(layoutState, state, (LayoutStore) store, (InputController) callback, inputHandler, (InputFocus) action, (SelectionHolder) closeAction, enabled, value, function1, selectionComposer, flags);
                return Unit.INSTANCE;
        }
    }
}
