/*
 * Forwards thirteen captured values to RouterInstaller.render, together with the Composer it is
 * invoked with and freshly computed change flags, then returns Unit. The fields are final and set
 * once in the constructor, so every invocation renders with the same inputs.
 */
package app.conversation;

import app.dispatch2.Messages;

import app.theme.ThemeColors;

import kotlin.Unit;

import app.holder.FontRequestWorker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import router.RouterInstaller;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentFunction implements Function2 {
    public final FontRequestWorker navState;
    public final ThemeColors helper;
    public final Function0 leading;
    public final String title;
    public final Function1 onBack;
    public final Function0 trailing;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final Messages messages;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;

    public ScreenContentFunction(FontRequestWorker navState, ThemeColors helper, Function0 leading, String title, Function1 onBack, Function0 trailing, boolean enabled, Function0 onAction, Function0 onSecondary, Messages messages, Function0 onDismiss, Function0 onConfirm, Modifier modifier, int changedFlags) {
        this.navState = navState;
        this.helper = helper;
        this.leading = leading;
        this.title = title;
        this.onBack = onBack;
        this.trailing = trailing;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.messages = messages;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and null-checked by getClass, which throws
        // for a null or non-Integer value. Its bits are not used; the flags passed on come from
        // updateChangedFlags(1) instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onConfirm = this.onConfirm;
        Modifier modifier = this.modifier;
        // Arguments follow render's parameter order, with composer and flags last, so adding or
        // reordering a field means changing this call and the constructor together.
        RouterInstaller.render(this.navState, this.helper, this.leading, this.title, this.onBack, this.trailing, this.enabled, this.onAction, this.onSecondary, this.messages, this.onDismiss, onConfirm, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
