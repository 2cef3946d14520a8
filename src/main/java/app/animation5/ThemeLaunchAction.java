/*
 * Zero-argument action that starts a ClockHandAnimationCoroutine in the stored scope with the
 * stored content, elevation, flag and two state holders. ListPaddingAction builds one for its
 * semantics action.
 */
package app.animation5;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import runtime.ComposerStateHolder;

public final class ThemeLaunchAction implements Function0 {

    public final CoroutineScope scope;

    public final ComposeContent density;

    public final float elevation;

    public final boolean enabled;

    public final ComposerStateHolder visibleState;

    public final ComposerStateHolder stateFlow;

    public ThemeLaunchAction(CoroutineScope scope, ComposeContent density, float elevation,
                             boolean enabled,
                             ComposerStateHolder visibleState, ComposerStateHolder stateFlow) {
        super();
        this.scope = scope;
        this.density = density;
        this.elevation = elevation;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.stateFlow = stateFlow;
    }

    /**
     * Each call creates a fresh ClockHandAnimationCoroutine with a null last argument and launches
     * it. It returns Boolean.TRUE once launch returns, whatever the animation does later.
     */
    @Override
    public Object invoke() {
        ClockHandAnimationCoroutine animation = new ClockHandAnimationCoroutine(density, elevation, enabled,
                visibleState, stateFlow, null);
        CoroutineBuilders.launch(scope, null, animation, 3);
        return Boolean.TRUE;
    }
}
