/*
 * Supplies both composable bodies of the emoji screen as one Function2 taking a Composer and an
 * integer of changed flags. Any id other than 0 is the outer body: it wraps a remembered
 * composable lambda, which runs this same class with id 0, inside MaterialTheme. Id 0 is the inner
 * body. It passes the activity's binding, background colors and a remembered back-press callback
 * to h_2.a. Both bodies skip their work when the composer reports that nothing needs to run.
 */
package app.norlevex;

import com.google.android.gms.internal.consent_sdk.h_2;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

import common.BackgroundBinding;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import app.theme.ThemeColors;

public final class NorleVexContent implements Function2 {
    public final int id;
    public final NorleVexActivitySea activity;

    public NorleVexContent(NorleVexActivitySea norleVexActivitySea, int i10) {
        this.id = i10;
        this.activity = norleVexActivitySea;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        NorleVexActivitySea norleVexActivitySea = this.activity;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = NorleVexActivitySea.DEFAULT_INDEX;
                // With flags 2, (flags & 3) equals 2, so the first argument is false and the
                // composer may skip the body. With flags 3 the first argument is true and the body
                // is asked to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BackgroundBinding backgroundBinding = norleVexActivitySea.mBinding;
                    if (backgroundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors backgroundPresenter = norleVexActivitySea.getBackgroundPresenter();
                    // The activity instance is the only input compared here, so a new callback is
                    // built only on the first composition or after the activity changes.
                    boolean changed = composer.changedInstance(norleVexActivitySea);
                    Object remembered = composer.rememberedValue();
                    // The back-press callback is remembered until the activity instance changes.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NorleVexCallback(norleVexActivitySea, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    h_2.a(backgroundBinding, backgroundPresenter, (Function0) remembered, composer, 0);
                } else {
                    // Skipping leaves this group's previous output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = NorleVexActivitySea.DEFAULT_INDEX;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The fixed key keeps the same lambda across recompositions. The null
                    // arguments together with the mask 7 leave MaterialTheme's color scheme,
                    // shapes and typography at their defaults.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(216503304, true, new NorleVexContent(norleVexActivitySea, 0), composer2, 54), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
