/*
 * A composable lambda that draws one icon through Bridges.Icon, with r3.t() as the image, no
 * content description and tint as the colour.
 */
package Ba;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.Bridges;
import com.google.android.gms.internal.consent_sdk.r3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a top bar's back button: the back arrow in the bar's text colour. */
public final class x_2 implements Function2<Composer, Integer, Unit> {
    public final long tint;
    public final int kind;

    public x_2(long tint, int kind) {
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed equal 2 when nothing changed. shouldExecute may then return
        // false, and the composer skips to the group end, keeping what was drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Bridges.Icon(r3.t(), null, Modifier.Companion, tint, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
