/*
 * Starts a coroutine in the stored scope that runs the stored Handler through one of two collector
 * types, chosen by the variant.
 */
package app.animation5;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import handlers.Handler;
import kotlin.Unit;

public final class LaunchAction implements Function0 {

    public final int variant;

    public final CoroutineScope scope;

    public final Handler action;

    public LaunchAction(CoroutineScope scope, Handler action, int variant) {
        super();
        this.variant = variant;
        this.scope = scope;
        this.action = action;
    }

    /**
     * Variant 0 launches a StateCollector and every other value launches a FlowCollector. Both get
     * the same action, a null second argument and the same launch arguments, and the method
     * returns Unit.
     */
    @Override
    public final Object invoke() {
        var variant = this.variant;

        switch (variant) {

            case 0:
                StateCollector stateCollector = new StateCollector(action, null);

                CoroutineBuilders.launch(scope, null, stateCollector, 3);
                return Unit.INSTANCE;

            default:
                FlowCollector flowCollector = new FlowCollector(action, null);

                CoroutineBuilders.launch(scope, null, flowCollector, 3);
                return Unit.INSTANCE;
        }
    }
}
