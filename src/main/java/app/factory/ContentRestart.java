/*
 * Holds every argument of one ContactsComposables.Content call so that Compose can run that call
 * again by itself. invoke gets the Composer, replays the stored arguments unchanged and passes the
 * stored changed flags through updateChangedFlags.
 */
package app.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.theme.ThemeColors;
import bindings.ContactsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link ContactsComposables#Content} with the arguments of its last pass, when the
 * state it read has changed.
 */
public final class ContentRestart implements Function2 {
    public final ContactsBinding binding;
    public final ThemeColors themeColors;
    public final Function0 onBack;
    public final boolean showEmpty;
    public final String query;
    public final Object adapter;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Modifier modifier;
    /**
     * The changed flags given to the original call, stored as they were and adjusted only inside
     * invoke.
     */
    public final int changed;

    public ContentRestart(ContactsBinding binding, ThemeColors themeColors, Function0 onBack, boolean showEmpty, String query, Object adapter, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, Modifier modifier, int changed) {
        this.binding = binding;
        this.themeColors = themeColors;
        this.onBack = onBack;
        this.showEmpty = showEmpty;
        this.query = query;
        this.adapter = adapter;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The changedArg passed in is not read; the stored flags are used instead. adapter is stored
     * as Object and cast back to PhoneNumberAdapter here, so any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The low bit forces the body to run again, whatever the other flags say.
        ContactsComposables.Content(binding, themeColors, onBack, showEmpty, query, (app.phone.PhoneNumberAdapter) adapter, onConfirm, onDismiss, onCancel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
