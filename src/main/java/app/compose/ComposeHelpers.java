/*
 * Composable helpers for context panels, theme-attribute icons, popup menus and themed surfaces,
 * all built on one pattern. Each computes $dirty from $changed and its own argument checks, and
 * runs its body only when R allows. Objects read by O are rebuilt and handed to j0 when an input
 * changed or the slot holds j0.m.a. Finally, when t returns a scope, its d field receives an
 * object holding the same arguments and $changed.
 */
package app.compose;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeHelpers {
    public static final u1.r_2 DEFAULT_POLICY = new u1.r_2(true, 14);

    public static final void showContextPanel(final U.g_2 view, final U.c_2 panelState, j0.r_2 $composer, final int $changed) {
        $composer.a0(1904307118);
        // Each argument takes two bits: view adds 4 when f reports it and 2 otherwise, and
        // panelState adds 32 or 16. ($dirty & 19) == 18 means both 'same' bits are set and bit 0
        // is clear; $changed 0 with both unchanged gives 18.
        int $dirty = ($composer.f(view) ? 4 : 2) | $changed | ($composer.h(panelState) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 19) != 18)) {
            final Context context;
            // Context is read only on API 28 and later, and older versions pass null to F.g_2.
            // Each branch uses its own key with Z and closes with p(false).
            if (Build.VERSION.SDK_INT >= 28) {
                $composer.Z(-1009462744);
                context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b_2);
                $composer.p(false);
            } else {
                $composer.Z(-1009413640);
                $composer.p(false);
                context = null;
            }
            // The panel object is rebuilt when h reports panelState or context, or when view's
            // bits equal 4.
            boolean invalid = $composer.h(panelState) | (($dirty & 14) == 4) | $composer.h(context);
            Object cached = $composer.O();
            if (invalid || cached == j0.m.a) {
                cached = new F.g_2(panelState, context, view, 9);
                $composer.j0(cached);
            }
            E.j_2.b(null, null, (xc.k_2) cached, $composer, 0, 3);
        } else {
            $composer.U();
        }
        j0.p0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new D.C_2(view, panelState, $changed, 3);
        }
    }

    public static final void themeAttrIcon(int attrId, long tint, j0.r_2 $composer, int $changed) {
        int $dirty;
        $composer.a0(-1240244237);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.d(attrId) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(tint) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 19) != 18)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b_2);
            boolean invalid = ($dirty & 14) == 4 | $composer.f(context);
            Object cached = $composer.O();
            if (invalid || cached == j0.m.a) {
                // Resolves the theme attribute to a resource id, falling back to -1 when it has no
                // resource value.
                cached = context.obtainStyledAttributes(new int[]{attrId}).getResourceId(0, -1);
                $composer.j0(cached);
            }
            int resId = ((Number) cached).intValue();
            // Without a resource nothing is drawn: the method returns early after storing a mode 0
            // IconTintLambda.
            if (resId == -1) {
                j0.p0_2 scope = $composer.t();
                if (scope != null) {
                    scope.d = new IconTintLambda(attrId, $changed, 0, tint);
                    return;
                }
                return;
            }
            G0.b painter = a.a_2.J(resId, $composer);
            Object cachedFilter = $composer.O();
            // Rebuilt only when tint's bits read 32 or the slot is still empty.
            if (($dirty & 112) == 32 || cachedFilter == j0.m.a) {
                // 16 is the unspecified color: no tint
                cachedFilter = tint == 16L ? null : new C0.n_2(tint, 5);
                $composer.j0(cachedFilter);
            }
            J.l_2.a(androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.layout.c_2.l(v0.m.a, E.f_2.j), painter, (C0.n_2) cachedFilter), $composer, 0);
        } else {
            $composer.U();
        }
        j0.p0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new IconTintLambda(attrId, $changed, 1, tint);
        }
    }

    public static final void menuContent(final U.g_2 view, final Y.e_2 state, final xc.a_2 onDismiss, j0.r_2 $composer, final int $changed) {
        $composer.a0(-2040393164);
        // Bit 8 of $changed selects h over f for view, and bit 64 does the same for state. Bits
        // already present in $changed are kept as they are.
        int $dirty = ($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.f(view) : $composer.h(view)) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.f(state) : $composer.h(state)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onDismiss) ? 256 : 128;
        }
        // 146 is the 'same' bits of all three arguments (2 + 16 + 128) with bit 0 clear.
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
            boolean stateChanged = ($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer.f(state));
            Object cachedPolicy = $composer.O();
            // Only a state change rebuilds the policy; a new onDismiss alone keeps the one
            // captured at the last rebuild.
            if (stateChanged || cachedPolicy == j0.m.a) {
                cachedPolicy = new CachedMeasurePolicy(new G4.d_2(new B.f_2(8, state, onDismiss), 6));
                $composer.j0(cachedPolicy);
            }
            CachedMeasurePolicy policy = (CachedMeasurePolicy) cachedPolicy;
            boolean viewChanged = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.h(view));
            Object cachedDismiss = $composer.O();
            // The dismiss callback given to u1.k_2.a is built from view alone, not from onDismiss.
            if (viewChanged || cachedDismiss == j0.m.a) {
                cachedDismiss = new B.L_2(view, 16);
                $composer.j0(cachedDismiss);
            }
            xc.a_2 onDismissFinal = (xc.a_2) cachedDismiss;
            r0.b content = r0.g_2.e(1315155414, new N.t(2, state, view), $composer);
            u1.k_2.a(policy, onDismissFinal, DEFAULT_POLICY, content, $composer, 3456, 0);
        } else {
            $composer.U();
        }
        j0.p0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new E.g_2(view, state, onDismiss, $changed, 5);
        }
    }

    public static final void themedSurface(final v0.p_2 body, final r0.b containerColor, j0.r_2 $composer, final int $changed) {
        $composer.a0(1392105195);
        int $dirty = ($changed & 6) == 0 ? ($composer.f(body) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(containerColor) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 19) != 18)) {
            j0.A_2 overlay = Y.g_2.a;
            r0.b content = ComposableSlots.cachedLambdaOne;
            // containerColor's bits 16 and 32, shifted left by 6, become 1024 and 2048 inside the
            // 7168 mask, while body's bits stay within 14.
            a.a_2.d(body, overlay, containerColor, $composer, (($dirty << 6) & 7168) | (($dirty & 14) | 432));
        } else {
            $composer.U();
        }
        j0.p0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new DeleteAllTask(body, containerColor, $changed, 2);
        }
    }
}
