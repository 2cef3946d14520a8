/*
 * Composable content that draws its text in its own colour at half alpha; SeaRowContent passes it
 * into one of its text field's slots.
 */
package app.ui.card;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.compose.Bridges;

public final class DimmedTextContent implements Function2 {
    public final long color;
    public final String text;

    public DimmedTextContent(long color, String text) {
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // When Compose reports no change and allows a skip, the previous output is reused;
        // otherwise the text is drawn with every other parameter left at its default.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            long dimmed = Bridges.copy(this.color, 0.5f);
            Bridges.Text(this.text, null, dimmed, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
