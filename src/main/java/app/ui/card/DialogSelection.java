/*
 * invoke subscribes to the menu's events only when the dialog is expanded, a menu exists and its
 * events object is a PublishSubject; any item then calls onDismiss. The returned result disposes
 * that subscription, or does nothing when none was made. A collapsed dialog or a null menu
 * therefore never dismisses through this path.
 */
package app.ui.card;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.ui.MenuAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * InfoDialog's effect (DialogsKt): while the dialog is shown, picking a row of the menu dismisses
 * it; the subscription ends when the dialog hides or the menu changes.
 */
public final class DialogSelection implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final boolean expanded;
    public final MenuAdapter menuState;
    public final Function0 onDismiss;

    public DialogSelection(boolean expanded, MenuAdapter menuState, Function0 onDismiss) {
        this.expanded = expanded;
        this.menuState = menuState;
        this.onDismiss = onDismiss;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // A PublishSubject delivers only items emitted after the subscription is made, so rows
        // picked before the dialog opened do not dismiss it.
        Disposable subscription = this.expanded && this.menuState != null && this.menuState.events instanceof PublishSubject
                ? ((PublishSubject<?>) this.menuState.events).subscribe(item -> this.onDismiss.invoke())
                : null;
        // The result captures this call's own local subscription, so disposing one effect never
        // touches a subscription made by a later one.
        return () -> {
            if (subscription != null) {
                subscription.dispose();
            }
        };
    }
}
