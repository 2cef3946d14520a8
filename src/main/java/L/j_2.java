/*
 * A Function0 that branches on kind. Kind 5 sets the held MutableState to false, any other kind
 * changes nothing, and every call returns Unit.INSTANCE. The state is held by reference, so the
 * change reaches everything that reads the same MutableState.
 */
package L;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions over one MutableState that the minifier merged into one class; kind picks the body.
 * Written for the kinds that the app's built files construct.
 */
public final class j_2 implements Function0 {
    public final MutableState state;
    public final int kind;

    public j_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // The scrim behind the expanded consent card: a tap collapses the card.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
