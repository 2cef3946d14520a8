package app.ui.card;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.Bridges;

/**
 * Click-catching scrim shown while the card is expanded; it is black at 45% alpha over the full
 * screen.
 */
public final class AnimatedButtonContent implements xc.o_2 {
    public final int mode;
    public final j0.Y_2 visibleState;

    public AnimatedButtonContent(j0.Y_2 visibleState, int mode) {
        this.mode = mode;
        this.visibleState = visibleState;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        int mode = this.mode;
        A.G_2 visibilityAnimation = (A.G_2) scope;
        j0.r_2 composer = (j0.r_2) composerArg;
        ((Integer) changed).getClass();
        if (mode != 0) {
            yc.k_2.o(visibilityAnimation, "$this$AnimatedVisibility");
            v0.p_2 modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.O();
            j0.T_2 empty = j0.m.a;
            // The interaction source is created once and reused across recompositions.
            H.k_2 interactionSource = (H.k_2) (memoized == empty ? G3.a_2.g(composer) : memoized);
            j0.Y_2 mutableState = this.visibleState;
            boolean stateChanged = composer.f(mutableState);
            Object clickAction = composer.O();
            // The click action is rebuilt only when the state object changes; mode 0 and the other
            // modes differ only in the action variant passed to L.j_2.
            if (stateChanged || clickAction == empty) {
                clickAction = new L.j_2(mutableState, 8);
                composer.j0(clickAction);
            }
            xc.a_2 action = (xc.a_2) clickAction;
            // No indication is passed, so tapping the scrim shows no ripple.
            v0.p_2 actionModifier = androidx.compose.foundation.a_2.b(modifier, interactionSource, null, false, null, action, 28);
            J.l_2.a(actionModifier, composer, 0);
        } else {
            yc.k_2.o(visibilityAnimation, "$this$AnimatedVisibility");
            v0.p_2 scrimModifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.O();
            j0.T_2 empty = j0.m.a;
            H.k_2 interactionSource = (H.k_2) (memoized == empty ? G3.a_2.g(composer) : memoized);
            j0.Y_2 state = this.visibleState;
            boolean stateChanged = composer.f(state);
            Object action = composer.O();
            if (stateChanged || action == empty) {
                action = new L.j_2(state, 5);
                composer.j0(action);
            }
            xc.a_2 onClick = (xc.a_2) action;
            v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(scrimModifier, interactionSource, null, false, null, onClick, 28);
            J.l_2.a(clickableModifier, composer, 0);
        }
        return kc.q_2.a;
    }
}
