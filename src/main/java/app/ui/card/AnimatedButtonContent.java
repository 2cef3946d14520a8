package app.ui.card;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.Bridges;

/**
 * Click-catching scrim shown while the card is expanded; it is black at 45% alpha over the full
 * screen.
 */
public final class AnimatedButtonContent implements Function3 {
    public final int mode;
    public final MutableState visibleState;

    public AnimatedButtonContent(MutableState visibleState, int mode) {
        this.mode = mode;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int mode = this.mode;
        AnimatedVisibilityScope visibilityAnimation = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        if (mode != 0) {
            Intrinsics.checkNotNullParameter(visibilityAnimation, "$this$AnimatedVisibility");
            Modifier modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is created once and reused across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (memoized == empty ? G3.a_2.g(composer) : memoized);
            MutableState mutableState = this.visibleState;
            boolean stateChanged = composer.changed(mutableState);
            Object clickAction = composer.rememberedValue();
            // The click action is rebuilt only when the state object changes; mode 0 and the other
            // modes differ only in the action variant passed to L.j_2.
            if (stateChanged || clickAction == empty) {
                clickAction = new L.j_2(mutableState, 8);
                composer.updateRememberedValue(clickAction);
            }
            Function0 action = (Function0) clickAction;
            // No indication is passed, so tapping the scrim shows no ripple.
            Modifier actionModifier = Bridges.clickable(modifier, interactionSource, null, true, null, action);
            BoxKt.Box(actionModifier, composer, 0);
        } else {
            Intrinsics.checkNotNullParameter(visibilityAnimation, "$this$AnimatedVisibility");
            Modifier scrimModifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (memoized == empty ? G3.a_2.g(composer) : memoized);
            MutableState state = this.visibleState;
            boolean stateChanged = composer.changed(state);
            Object action = composer.rememberedValue();
            if (stateChanged || action == empty) {
                action = new L.j_2(state, 5);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            Modifier clickableModifier = Bridges.clickable(scrimModifier, interactionSource, null, true, null, onClick);
            BoxKt.Box(clickableModifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
