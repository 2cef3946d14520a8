/*
 * Supplies the Compose content of the my-theme screen as two-argument bodies that take a Composer
 * and its change flags. Kind 0 wraps MaterialTheme around a remembered lambda of kind 1. Kind 1
 * reads the fragment's binding, colors and pending theme, builds the back, apply and dismiss
 * callbacks, and passes them with those values to the screen's composable call. Both kinds skip
 * their body when the composer reports nothing changed.
 */
package app.mytheme;

import app.theme.ThemeColors;
import app.ui.binding.MyThemeBinding;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MyThemeComposable implements Function2 {
    public final int kind;
    public final MyThemeFragment owner;

    public MyThemeComposable(MyThemeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        MyThemeFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                int outerChanged = (Integer) p1;
                // When the low two bits equal 2, the caller saw no change. For changed = 2 the
                // first argument is false, so shouldExecute may skip and skipToGroupEnd keeps the
                // last output. For changed = 3 the test gives 3 != 2, which makes the body run.
                if (!composer.shouldExecute((outerChanged & 3) != 2, outerChanged & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The three nulls leave color scheme, shapes and typography at MaterialTheme's
                    // defaults. The content is kind 1 of this class on the same fragment,
                    // remembered across recompositions.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-629283129, true, new MyThemeComposable(fragment, 1), composer, 54), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            default:
                int changed = (Integer) p1;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    MyThemeBinding binding = fragment.binding;
                    // Throws NullPointerException when the fragment has no binding, so this body
                    // must only compose while the binding is set.
                    Intrinsics.checkNotNull(binding);
                    ThemeColors colors = fragment.colors;
                    // colors must be assigned before the first composition; otherwise this throws
                    // UninitializedPropertyAccessException.
                    if (colors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    // Null when no theme is awaiting confirmation; MyThemeCallbacks kind 1 sets
                    // it.
                    ThemeEntity selected = (ThemeEntity) fragment.pendingResult.getValue();
                    // Each callback is remembered and only recreated when the fragment changes.
                    boolean backChanged = composer.changedInstance(fragment);
                    // Remembered slots are read in call order, so the three blocks must keep their
                    // order; swapping them would hand one callback's stored object to another's
                    // cast.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // An empty slot on first composition, or a different fragment instance, builds
                    // a fresh callback; otherwise the stored one is reused so the callback object
                    // stays the same between recompositions.
                    if (backChanged || remembered == empty) {
                        // Back is MyThemeResetAction's last kind, which forwards to the hosting
                        // activity's OnBackPressedDispatcher.
                        remembered = new MyThemeResetAction(fragment, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    boolean applyChanged = composer.changedInstance(fragment);
                    remembered = composer.rememberedValue();
                    if (applyChanged || remembered == empty) {
                        // Apply sends the pending theme on settingsChanges and then clears it.
                        remembered = new MyThemeCallbacks(fragment, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onApply = (Function1) remembered;
                    boolean dismissChanged = composer.changedInstance(fragment);
                    remembered = composer.rememberedValue();
                    if (dismissChanged || remembered == empty) {
                        // Dismiss only clears the pending theme without sending it.
                        remembered = new MyThemeResetAction(fragment, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    com.google.android.gms.internal.measurement.j_2.d(binding, onBack, colors, selected, onApply, onDismiss, composer, ThemeEntity.$stable << 9);
                }
                return Unit.INSTANCE;
        }
    }
}
