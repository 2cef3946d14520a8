/*
 * Supplies button content as one Function3 whose variant, fixed at construction, picks which text
 * to draw. Each variant null-checks its row-scope receiver. It then draws a bold text for a
 * resource id looked up through j1_2.E, or skips when the composer allows. Variants 0, 1, 2 and 4
 * use Bridges.ColorWhite. Variant 3 reads the error color from the current color scheme. Variants
 * 2 and 4 draw the same resource.
 */
package app.ui.card;

import com.google.android.gms.internal.measurement.j1_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import model.Message;

import java.util.Iterator;
import java.util.List;

public final class SwitchingLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values outside 0 to 4 draw nothing and just return Unit.
     */
    public final int variant;

    public SwitchingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skip check: the body runs unless (changed & 0x11) equals 16. For example,
                // changed = 16 passes false and may skip, while 17 or 1 passes true. Bit 0 is
                // passed as the second argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.Text(j1_2.E(2131951750, composer), null, Bridges.ColorWhite, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.Text(j1_2.E(2131951749, composer), null, Bridges.ColorWhite, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.Text(j1_2.E(2131951753, composer), null, Bridges.ColorWhite, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Only this variant names its receiver $this$TextButton in the null-check message.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The color is resolved through composer.consume on the local color scheme, so
                    // it follows whatever scheme is in effect where this content is composed.
                    Bridges.Text(j1_2.E(2131951751, composer), null, Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.Text(j1_2.E(2131951753, composer), null, Bridges.ColorWhite, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only for a variant outside 0 to 4.
        return Unit.INSTANCE;
    }
}
