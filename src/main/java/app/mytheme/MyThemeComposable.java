package app.mytheme;

import app.theme.ThemeColors;
import app.ui.binding.MyThemeBinding;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import g0.Q0_2;

import j0.T_2;
import j0.m;
import j0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose content lambdas. Kind 0 wraps the screen and creates kind 1 as its inner content; any
 * other kind draws the theme screen itself.
 */
public final class MyThemeComposable implements Function2 {
    public final int kind;
    public final MyThemeFragment owner;

    public MyThemeComposable(MyThemeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        r_2 composer = (r_2) p0;
        MyThemeFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                int outerChanged = (Integer) p1;
                // Skips recomposition when the changed flags say the inputs are stable and the
                // composer allows skipping.
                if (!composer.R(outerChanged & 1, (outerChanged & 3) != 2)) {
                    composer.U();
                } else {
                    // The integer is a stable key for the remembered lambda. Changing it loses the
                    // remembered state between compositions.
                    Q0_2.b(null, null, null, r0.g_2.e(-629283129, new MyThemeComposable(fragment, 1), composer), composer, 3072);
                }
                return Unit.INSTANCE;
            default:
                int changed = (Integer) p1;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                } else {
                    // The binding is only non-null while the fragment view exists. Composing
                    // outside that window throws here.
                    MyThemeBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ThemeColors colors = fragment.colors;
                    if (colors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    ThemeEntity selected = (ThemeEntity) fragment.pendingResult.getValue();
                    // Each callback is remembered and only recreated when the fragment changes.
                    boolean backChanged = composer.h(fragment);
                    Object remembered = composer.O();
                    T_2 empty = m.a;
                    if (backChanged || remembered == empty) {
                        remembered = new MyThemeResetAction(fragment, 5);
                        composer.j0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    boolean applyChanged = composer.h(fragment);
                    remembered = composer.O();
                    if (applyChanged || remembered == empty) {
                        remembered = new MyThemeCallbacks(fragment, 0);
                        composer.j0(remembered);
                    }
                    Function1 onApply = (Function1) remembered;
                    boolean dismissChanged = composer.h(fragment);
                    remembered = composer.O();
                    if (dismissChanged || remembered == empty) {
                        remembered = new MyThemeResetAction(fragment, 1);
                        composer.j0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    com.google.android.gms.internal.measurement.j_2.d(binding, onBack, colors, selected, onApply, onDismiss, composer, ThemeEntity.$stable << 9);
                }
                return Unit.INSTANCE;
        }
    }
}
