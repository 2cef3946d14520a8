/*
 * Combines two no-argument callbacks into one Function0 that runs first and then second and
 * returns Unit; every variant, including default, does the same.
 */
package app.conversation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DualActionRunner implements Function0 {
    public final int variant;

    public DualActionRunner(Function0 action1, Function0 action2, int variant) {
        this.variant = variant;
        this.first = action1;
        this.second = action2;
    }

    public final Function0 first;
    public final Function0 second;

    @Override
    public final Object invoke() {
        // The branches differ only in their label, so variant never changes the order; if first
        // throws, second is not called.
        switch (this.variant) {
            case 0:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
