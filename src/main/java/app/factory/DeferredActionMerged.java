/*
 * Runs one of two actions chosen by kind. The only constructor fixes kind 2, so invoke writes flag
 * into the target and then calls the target's listener. target, flag and kind are final, so every
 * call repeats the same action and returns Unit.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The kinds of DeferredAction that the minifier merged in from library code, as they were. */
public final class DeferredActionMerged implements Function0 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    /**
     * This constructor always selects kind 2, which is the default branch, with a g.b callback as
     * the target.
     */
    public DeferredActionMerged(g.b callback, boolean p2) {
        this.kind = 2;
        this.target = callback;
        // p2 becomes the value written into the target on each invoke.
        this.flag = p2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        // Any kind other than 1 goes to the default branch.
        switch (this.kind) {
            case 1:
                // Does nothing unless flag is set. A null handle is skipped, and unit is still
                // returned.
                if (flag) {
                    Td.r_2 handle = ((a0.e_2) target).i();
                    if (handle != null) {
                        ((Td.w_2) handle).p(unit);
                    }
                }
                return unit;
            default:
                {
                    // Stores flag before calling the listener, so the listener observes the new
                    // value. A null listener leaves only the stored flag changed.
                    f.w_2 callback = (g.b) target;
                    callback.a = flag;
                    yc.i_2 listener = callback.c;
                    if (listener != null) {
                        ((Function0) listener).invoke();
                    }
                    return unit;
                }
        }
    }
}
