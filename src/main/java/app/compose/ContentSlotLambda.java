/*
 * Adapts the five-argument slot call to menuContent. It fills in the changed bits for item, state
 * and onDismiss that the caller left unset, then either calls menuContent or skips the group. Mode
 * 0 and every other mode run the same steps, so KIND_ZERO and KIND_ONE behave alike.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ContentSlotLambda implements xc.q_2 {
    public static final ContentSlotLambda KIND_ZERO = new ContentSlotLambda(0);
    public static final ContentSlotLambda KIND_ONE = new ContentSlotLambda(1);

    public final int mode;

    public ContentSlotLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2, Object p3, Object p4) {
        switch (mode) {
            case 0: {
                U.g_2 item = (U.g_2) p0;
                Y.e_2 state = (Y.e_2) p1;
                Function0 onDismiss = (Function0) p2;
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                // Bit 8 picks changedInstance, which compares identity, over changed, which
                // compares equality, for item; 4 marks changed and 2 marks the same. Bit 64 does
                // the same for state.
                if (($changed & 6) == 0) {
                    $changed |= (($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= (($changed & 64) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
                }
                if (($changed & 384) == 0) {
                    $changed |= $composer.changedInstance(onDismiss) ? 256 : 128;
                }
                // 1170 is the three 'same' bits 2, 16 and 128 plus bit 1024 from the caller. The
                // body may be skipped only when all of these are set and bit 0 is clear.
                if ($composer.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
                    // Masking with 1022 drops bit 0 and every bit from 1024 up, keeping the
                    // argument bits for menuContent.
                    ComposeHelpers.menuContent(item, state, onDismiss, $composer, $changed & 1022);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                U.g_2 item = (U.g_2) p0;
                Y.e_2 state = (Y.e_2) p1;
                Function0 onDismiss = (Function0) p2;
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                if (($changed & 6) == 0) {
                    $changed |= (($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= (($changed & 64) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
                }
                if (($changed & 384) == 0) {
                    $changed |= $composer.changedInstance(onDismiss) ? 256 : 128;
                }
                if ($composer.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
                    ComposeHelpers.menuContent(item, state, onDismiss, $composer, $changed & 1022);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
