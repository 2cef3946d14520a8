/*
 * Returns Unit and does nothing else, whatever variant it holds. variant is stored but never read.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that does nothing: the store screen's toolbar takes its clicks with it, so that
 * touches on the bar don't reach the content below. The variant tells the call sites apart.
 */
public final class NoArgAction implements Function0 {
    public final int variant;

    public NoArgAction(int variant) {
        this.variant = variant;
    }

    /**
     * Always returns Unit.INSTANCE, with no side effects.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
