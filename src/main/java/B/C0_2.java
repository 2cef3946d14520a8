/*
 * A Function0 handler whose invoke returns Unit.INSTANCE with no other effect, the same for every
 * kind it is built with.
 */
package B;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler that does nothing: the bars take their clicks so they don't reach the content under them. */
public final class C0_2 implements Function0<Unit> {
    public final int kind;

    public C0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
