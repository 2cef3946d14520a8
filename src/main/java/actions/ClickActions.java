/*
 * A Function0 whose invoke returns Unit.INSTANCE and has no other effect. Every call gives the
 * same result, whatever index the instance holds.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of the dialog cards (app.ui.card): a card is clickable only so that a tap on it
 * does not fall through to the scrim behind it, which would dismiss the dialog; the click itself
 * does nothing. `index` is the slot number the callers pass (7).
 */
public final class ClickActions implements Function0<Unit> {
    public final int index;

    public ClickActions(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
