/*
 * A restart lambda for a composable: each call runs h_2.a again with the binding, theme colours
 * and back callback captured at construction. The composer passed in is forwarded. The changed
 * bits come from the captured field, not from the call's own Integer.
 */
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.consent_sdk.h_2;

import app.theme.ThemeColors;
import common.BackgroundBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts the emoji store screen (h_2.a) with the arguments it was composed with. */
public final class G_2 implements Function2<Composer, Integer, Unit> {
    public final BackgroundBinding binding;
    public final ThemeColors themeColors;
    public final Function0 onBackClick;
    public final int changed;
    public final int kind;

    public G_2(BackgroundBinding binding, ThemeColors themeColors, Function0 onBackClick, int changed, int kind) {
        this.binding = binding;
        this.themeColors = themeColors;
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed before updateChangedFlags forces the call to recompose instead of
        // being skipped as unchanged.
        h_2.a(binding, themeColors, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
