/*
 * Supplies the Compose content for EvbeRenFragment as a two-level callback chosen by kind. Kind 0
 * is set on the fragment's ComposeView and wraps MaterialTheme around a remembered kind-1 instance
 * built for the same fragment. Kind 1 hands the fragment's view binding, its colors and a back
 * action to n2_2.c. Both levels skip their body and call skipToGroupEnd when the composer reports
 * they need not execute.
 */
package app.evberen;

import app.evberen.ViewBindingHolder;

import app.theme.ThemeColors;

import com.google.android.gms.internal.consent_sdk.n2_2;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class EvbeRenComposable implements Function2 {

    /**
     * Selects the branch in invoke: 0 builds the themed wrapper, and any other value renders the
     * inner content.
     */
    public final int kind;

    public final EvbeRenFragment fragment;

    public EvbeRenComposable(EvbeRenFragment evbeRenFragment, int kind) {
        this.kind = kind;
        this.fragment = evbeRenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The second argument holds Compose's changed flags, and shouldExecute decides
                // from them whether this pass must run or can be skipped.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    EvbeRenFragment evbeRenFragment = this.fragment;
                    // The inner lambda is created through rememberComposableLambda, so the
                    // composer keeps it across recompositions rather than rebuilding the content
                    // callback on each pass.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(398320275, true, new EvbeRenComposable(evbeRenFragment, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    EvbeRenFragment evbeRenFragment2 = this.fragment;
                    // binding is only set in onCreateView, so running this before then throws from
                    // checkNotNull.
                    ViewBindingHolder binding = evbeRenFragment2.binding;
                    Intrinsics.checkNotNull(binding);
                    ThemeColors themeColors = evbeRenFragment2.colors;
                    if (themeColors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    // A new back action is stored only when the fragment instance changes or
                    // nothing has been stored yet (Composer.Companion.getEmpty()). Otherwise the stored one is reused on
                    // recompose.
                    boolean fragmentChanged = composer2.changedInstance(evbeRenFragment2);
                    Object remembered = composer2.rememberedValue();
                    if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EvbeRenDialogAction(evbeRenFragment2, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    n2_2.c(binding, themeColors, (Function0) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
