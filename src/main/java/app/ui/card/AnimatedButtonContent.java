/*
 * Draws a full-screen scrim as the body of an animated-visibility block. It is a box that fills
 * the screen, tinted black at 45% alpha and made clickable. The interaction source and the click
 * action are held in the composer's remembered slots, so a recomposition reuses them. The action
 * is rebuilt from the shared visible state only when that state object changes or on first
 * composition.
 */
package app.ui.card;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedButtonContent implements Function3 {
    public final int mode;
    /**
     * The state handed to the click action; a different instance here causes the action to be
     * rebuilt.
     */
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
            Intrinsics.checkNotNullParameter(visibilityAnimation, "$this$AnimatedVisibility");
            Modifier scrimModifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // When the remembered slot holds the empty marker, as on first composition, a source
            // is obtained from G3.a_2.g instead.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (memoized == empty ? G3.a_2.g(composer) : memoized);
            MutableState state = this.visibleState;
            // Compares the state with the one recorded last time, so a new state instance
            // invalidates the remembered action.
            boolean stateChanged = composer.changed(state);
            Object action = composer.rememberedValue();
            // Rebuild when the state differs or nothing was stored yet, then store the result so
            // later passes read it back.
            if (stateChanged || action == empty) {
                action = new L.j_2(state, 5);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            Modifier clickableModifier = Bridges.clickable(scrimModifier, interactionSource, null, true, null, onClick);
            BoxKt.Box(clickableModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
