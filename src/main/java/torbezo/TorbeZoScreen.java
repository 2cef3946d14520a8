/*
 * Compose content lambdas for the theme detail activity. Kind 0 wraps the screen in MaterialTheme
 * and hands it a remembered lambda of kind 1. Kind 1 draws the top bar from the activity's binding
 * and theme colours. Both follow Compose's generated skip check, so a recomposition whose inputs
 * are reported unchanged skips the group.
 */
package torbezo;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.binding.OnboardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import app.theme.ThemeColors;

import ui.TorbeZoTopBar;

public final class TorbeZoScreen implements Function2 {

    public final int kind;

    public final TorbeZoActivitySea activity;

    public TorbeZoScreen(TorbeZoActivitySea torbeZoActivitySea, int i) {
        this.kind = i;
        this.activity = torbeZoActivitySea;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TorbeZoActivitySea torbeZoActivitySea = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int defaultIndex = TorbeZoActivitySea.DEFAULT_INDEX;
                // (flags & 3) != 2 is false only when the caller reports the parameters unchanged,
                // for example flags 2; with 0 or 3 it is true and the body runs unless
                // shouldExecute decides otherwise.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content is a lambda remembered under a fixed key, so
                    // recompositions reuse one instance instead of allocating a new one each time.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1287091540, true, new TorbeZoScreen(torbeZoActivitySea, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int defaultIndex2 = TorbeZoActivitySea.DEFAULT_INDEX;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    OnboardingBinding onboardingBinding = torbeZoActivitySea.mBinding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors colors = torbeZoActivitySea.getThemeColors();
                    // The back callback is stored in the composition and rebuilt only when the
                    // activity instance changes or nothing has been remembered yet. The top bar
                    // therefore receives a stable Function0 across recompositions.
                    boolean changed = composer2.changedInstance(torbeZoActivitySea);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // TorbeZoSource kind 2 runs the activity's back-press dispatcher when the
                        // top bar invokes it.
                        remembered = new TorbeZoSource(torbeZoActivitySea, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    TorbeZoTopBar.content(onboardingBinding, colors, (Function0) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
