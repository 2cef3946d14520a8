/*
 * Compose content for the sticker detail activity, in two bodies chosen by the constructor's int.
 * Any value other than 0 is the outer body: it wraps MaterialTheme around a remembered lambda that
 * is another instance of this class with id 0. Id 0 passes the activity's binding, theme colors,
 * native ad visibility and a cached back-press callback to w_2.c. Both bodies skip their work when
 * the composer reports that it is not needed.
 */
package ui.stickerdetail;

import com.google.android.gms.internal.measurement.w_2;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import app.theme.ThemeColors;
import app.ui.binding.SettingsBinding;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDetailContent implements Function2 {
    public final int $r8$classId;
    public final DetailStickerActivitySea activity;

    public StickerDetailContent(DetailStickerActivitySea detailStickerActivitySea, int i10) {
        this.$r8$classId = i10;
        this.activity = detailStickerActivitySea;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i13 = DetailStickerActivitySea.DEFAULT_INDEX;
                DetailStickerActivitySea detailStickerActivitySea = this.activity;
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                // instead of re-running the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DetailStickerBinding settingsBinding = detailStickerActivitySea.mBinding;
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors themeColors = detailStickerActivitySea.getThemeColors();
                    // nativeAdVisible is read on each run, so the ad visibility passed down
                    // reflects its current value.
                    boolean adVisible = (Boolean) detailStickerActivitySea.nativeAdVisible.getValue();
                    // The back callback is cached in the composition and rebuilt only when the
                    // activity instance changes or nothing is cached yet. Recompositions therefore
                    // reuse one StickerDetailProvider with id 1, which calls onBackPressed.
                    boolean changed = composer.changed(detailStickerActivitySea);
                    Object onBack = composer.rememberedValue();
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        onBack = new StickerDetailProvider(detailStickerActivitySea, 1);
                        composer.updateRememberedValue(onBack);
                    }
                    w_2.c(settingsBinding, themeColors, (Function0) onBack, adVisible, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i14 = DetailStickerActivitySea.DEFAULT_INDEX;
                DetailStickerActivitySea detailStickerActivitySea2 = this.activity;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // rememberComposableLambda keeps the id 0 body across recompositions instead
                    // of creating a new instance each time.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1621944523, true, new StickerDetailContent(detailStickerActivitySea2, 0), composer2, 54), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
