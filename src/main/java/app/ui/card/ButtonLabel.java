package app.ui.card;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Bridges;

/**
 * Button label content; both modes render the same text at 15 sp, so the mode only keeps the two
 * composable call sites distinct.
 */
public final class ButtonLabel implements Function3 {
    public final int mode;
    public final String label;

    public ButtonLabel(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The low flag bit and the "0x11 != 16" test let the composer skip this body when
                // the arguments are unchanged; otherwise U() skips the group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The trailing integers are change and default masks for the many optional
                    // text arguments; they must stay in step with the parameters passed.
                    Bridges.Text(this.label, null, 0L, null, TextUnitKt.getSp(15), null, i1.k_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                RowScope otherRowScope = (RowScope) scope;
                Composer otherComposer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(otherRowScope, "$this$Button");
                if (otherComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Bridges.Text(this.label, null, 0L, null, TextUnitKt.getSp(15), null, i1.k_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, otherComposer, 1597440, 0, 262062);
                } else {
                    otherComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
