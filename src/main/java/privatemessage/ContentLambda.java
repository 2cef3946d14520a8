package privatemessage;

import databinding.ScreenBinding;

import app.theme.ThemeColors;

import com.google.android.gms.internal.consent_sdk.c3;

import g0.Q0_2;

import j0.m;
import j0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import r0.g_2;

// Kind 0 builds the screen frame, kind 1 its content.
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 is the frame, any other value the content.
     */
    public final int kind;
    public final PrivateMessageFragment owner;

    public ContentLambda(PrivateMessageFragment privateMessageFragment, int kind) {
        this.kind = kind;
        this.owner = privateMessageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0: {
                r_2 composer = (r_2) obj;
                int changed = (Integer) obj2;
                // Checks the changed bits; when the composer reports nothing to do it skips this
                // group instead of recomposing.
                if(composer.R(changed & 1, (changed & 3) != 2)) {
                    // Wraps a kind-1 lambda as the inner content, so the frame and its content
                    // share this fragment.
                    Q0_2.b(null, null, null, g_2.e(1378043369, new ContentLambda(this.owner, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer2 = (r_2) obj;
                int changed2 = (Integer) obj2;
                if(composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // The content needs the binding that onCreateView sets, so it must not compose
                    // before the view is created.
                    PrivateMessageFragment fragment = this.owner;
                    ScreenBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ThemeColors themeColors = fragment.colors;
                    if(themeColors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    boolean ownerChanged = composer2.h(fragment);
                    Object remembered = composer2.O();
                    // Rebuilds the remembered callback only when the fragment changed or nothing
                    // is stored yet, so recomposition reuses one instance.
                    if(ownerChanged || remembered == m.a) {
                        remembered = new g0.m(fragment, 6);
                        composer2.j0(remembered);
                    }
                    c3.b(binding, (Function0) remembered, null, themeColors, composer2, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
