package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Composable text showing the percent value followed by a percent sign, with 8 by 4 padding and 12
 * sp text.
 */
public final class PercentLabel implements Function2 {
    public final int percent;

    public PercentLabel(int i) {
        this.percent = i;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // Skips the text when the composer reports nothing to recompose.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StringBuilder sb = new StringBuilder();
            Bridges.Text(G3.a_2.j(sb, this.percent, '%'), Bridges.padding(Modifier.Companion, 8, 4), 0L, null, TextUnitKt.getSp(12), null, i1.k_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
