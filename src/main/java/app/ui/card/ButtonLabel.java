/*
 * Supplies the content lambda of a button row: it draws the stored label in bold text, or skips
 * the group when the composer reports that nothing needs to run.
 */
package app.ui.card;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {
    public final int mode;
    public final String label;

    public ButtonLabel(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The switch has only a default branch, so every mode takes the same path.
        switch (this.mode) {
            default:
                RowScope otherRowScope = (RowScope) scope;
                Composer otherComposer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(otherRowScope, "$this$Button");
                // Runs the body unless the masked bits equal 16. For example, flags 16 gives false
                // and lets the composer skip, while 17 or 0 forces execution; bit 0 is passed on
                // as the second argument.
                if (otherComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Bridges.Text(this.label, null, 0L, null, com.google.android.gms.internal.consent_sdk.i_2.s(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, otherComposer, 1597440, 0, 262062);
                } else {
                    // Skipping must still move past this group so the composer's slot positions
                    // stay aligned.
                    otherComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
