/*
 * Runs once as the body of a launched effect and sets the shared showContent state to true, so the
 * card is switched on in a recomposition after the one that first composed the dialog. The
 * continuation is dropped, nothing is awaited, and invoke returns Unit at once.
 */
package app.ui.card;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * ToggleConfirmDialog's launched effect (DialogsKt): once the dialog enters the composition its card is shown,
 * by setting the remembered flag.
 */
public final class ShowContentEffect implements Function2<Object, Object, Object> {
    public final MutableState showContent;

    public ShowContentEffect(MutableState showContent, Continuation continuation) {
        this.showContent = showContent;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.showContent.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
