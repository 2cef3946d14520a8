// Library code (and lambda variants no caller of the app uses) that the minifier merged into AnimatedButtonContent.java; moved here verbatim, kept out of the build.
// Mode 1 (built only by ProgressCard, which no file of the app uses):
        if (mode != 0) {
            yc.k_2.o(visibilityAnimation, "$this$AnimatedVisibility");
            // Full-size black scrim at 0.45 alpha in a rectangle, slightly lighter than the 0.5
            // scrims of AnimatedVisibilityContent.
            v0.p_2 modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    Bridges.copy(Bridges.ColorBlack, 0.45F), RectangleShapeKt.getRectangleShape());
            Object memoized = composer.O();
            j0.T_2 empty = j0.m.a;
            // The interaction source is created once and reused across recompositions.
            H.k_2 interactionSource = (H.k_2) (memoized == empty ? G3.a_2.g(composer) : memoized);
            j0.Y_2 mutableState = this.visibleState;
            // The result of composer.f on visibleState is read on every pass, before the stored
            // action, and together with the empty check decides whether a new action is built.
            boolean stateChanged = composer.f(mutableState);
            Object clickAction = composer.O();
            // The click action is rebuilt only when the state object changes; mode 0 and the other
            // modes differ only in the action variant passed to L.j_2.
            if (stateChanged || clickAction == empty) {
                // The new action is built from visibleState, so reusing an old one after that
                // object changes would act on the previous state.
                clickAction = new L.j_2(mutableState, 8);
                composer.j0(clickAction);
            }
            xc.a_2 action = (xc.a_2) clickAction;
            // No indication is passed, so tapping the scrim shows no ripple.
            v0.p_2 actionModifier = androidx.compose.foundation.a_2.b(modifier, interactionSource, null, false, null, action, 28);
            J.l_2.a(actionModifier, composer, 0);
        } else {
        }
