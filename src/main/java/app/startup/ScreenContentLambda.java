/*
 * Compose content lambdas for the language start fragment, with switching_field choosing the
 * layer. Value 0 wraps the content in MaterialTheme, and its body is a remembered instance of this
 * class with value 1. Any other value renders LanguageStartScreen from the fragment's binding,
 * fromSettings, colors and adVisibleState, plus a close callback. Reading adVisibleState during
 * composition is what makes the ad callbacks' setValue calls recompose the screen.
 */
package app.startup;

import androidx.appcompat.widget.i1_2;

import app.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda implements Function2 {
    public final int switching_field;
    public final LanguageStartFragment LanguageStartFragment;

    public ScreenContentLambda(LanguageStartFragment languageStartFragment, int i) {
        this.switching_field = i;
        this.LanguageStartFragment = languageStartFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (this.switching_field) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed mask equal 2 the inputs are unchanged, so
                // the composer may skip this body and skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content is this class with value 1, remembered under a fixed key
                    // so that recomposition reuses the same lambda instead of rebuilding it.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(738247154, true, new ScreenContentLambda(this.LanguageStartFragment, 1), composer, 54), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    i1_2 checkBoxHolder = LanguageStartFragment.binding;
                    // Composing after the fragment's binding has been cleared throws here.
                    Intrinsics.checkNotNull(checkBoxHolder);
                    ThemeColors themeColors = LanguageStartFragment.getColors();
                    boolean booleanValue = ((Boolean) LanguageStartFragment.adVisibleState.getValue()).booleanValue();
                    boolean changed = composer.changed(LanguageStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // Reuse the remembered close callback unless the fragment changed
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // StartAdCallback with value 1 finishes the host activity; it is rebuilt
                        // only when the fragment instance changes.
                        rememberedValue = new StartAdCallback(LanguageStartFragment, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LanguageStartScreenKt.LanguageStartScreen(checkBoxHolder, LanguageStartFragment.fromSettings, (Function0) rememberedValue, null, themeColors, booleanValue, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
