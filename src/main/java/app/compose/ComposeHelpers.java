package app.compose;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ComposeHelpers {
    /**
     * Shared by every menuContent call through u1.k_2.a.
     */
    public static final u1.r_2 DEFAULT_POLICY = new u1.r_2(true, 14);

    public static final void showContextPanel(final U.g_2 view, final U.c_2 panelState, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1904307118);
        // view's result goes in bits 1-2 (4 or 2) and panelState's in bits 4-5 (32 or 16). Unlike
        // menuContent, both checks run even when the caller already set those bits.
        int $dirty = ($composer.changed(view) ? 4 : 2) | $changed | ($composer.changedInstance(panelState) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            final Context context;
            // Below API 28 no context is read, and the cached F.g_2 receives null.
            if (Build.VERSION.SDK_INT >= 28) {
                $composer.startReplaceGroup(-1009462744);
                context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1009413640);
                $composer.endReplaceGroup();
                context = null;
            }
            // The cached F.g_2 is rebuilt when panelState, the view bits (4 within mask 14) or the
            // context changes.
            boolean invalid = $composer.changedInstance(panelState) | (($dirty & 14) == 4) | $composer.changedInstance(context);
            Object cached = $composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new F.g_2(panelState, context, view, 9);
                $composer.updateRememberedValue(cached);
            }
            E.j_2.b(null, null, (Function1) cached, $composer, 0, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D.C_2(view, panelState, $changed, 3));
        }
    }

    public static final void themeAttrIcon(int attrId, long tint, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1240244237);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(attrId) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(tint) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = ($dirty & 14) == 4 | $composer.changed(context);
            Object cached = $composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // -1 is the fallback when the attribute resolves to no resource.
                cached = context.obtainStyledAttributes(new int[]{attrId}).getResourceId(0, -1);
                $composer.updateRememberedValue(cached);
            }
            int resId = ((Number) cached).intValue();
            // Returns without drawing and never reaches the registration at the end, so it
            // registers its own re-invocation here with mode 0.
            if (resId == -1) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IconTintLambda(attrId, $changed, 0, tint));
                    return;
                }
                return;
            }
            G0.b painter = a.a_2.J(resId, $composer);
            Object cachedFilter = $composer.rememberedValue();
            // The filter is rebuilt only when tint's group (mask 112) reads 32.
            if (($dirty & 112) == 32 || cachedFilter == Composer.Companion.getEmpty()) {
                // 16 is the unspecified color: no tint
                cachedFilter = tint == 16L ? null : new C0.n_2(tint, 5);
                $composer.updateRememberedValue(cachedFilter);
            }
            BoxKt.Box(androidx.compose.ui.draw.a_2.d(Bridges.size(Modifier.Companion, E.f_2.j), painter, (C0.n_2) cachedFilter), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconTintLambda(attrId, $changed, 1, tint));
        }
    }

    public static final void menuContent(final U.g_2 view, final Y.e_2 state, final Function0 onDismiss, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2040393164);
        int $dirty = ($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.changed(view) : $composer.changedInstance(view)) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The policy captures both state and onDismiss, but only the state check rebuilds it.
            // A new onDismiss on its own keeps the cached policy.
            boolean stateChanged = ($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer.changed(state));
            Object cachedPolicy = $composer.rememberedValue();
            if (stateChanged || cachedPolicy == Composer.Companion.getEmpty()) {
                cachedPolicy = new CachedMeasurePolicy(new G4.d_2(new B.f_2(8, state, onDismiss), 6));
                $composer.updateRememberedValue(cachedPolicy);
            }
            CachedMeasurePolicy policy = (CachedMeasurePolicy) cachedPolicy;
            // The dismiss callback passed on is built from view alone. The onDismiss parameter
            // reaches only the policy.
            boolean viewChanged = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(view));
            Object cachedDismiss = $composer.rememberedValue();
            if (viewChanged || cachedDismiss == Composer.Companion.getEmpty()) {
                cachedDismiss = new B.L_2(view, 16);
                $composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismissFinal = (Function0) cachedDismiss;
            ComposableLambda content = ComposableLambdaKt.composableLambda($composer, 1315155414, true, new N.t(2, state, view));
            u1.k_2.a(policy, onDismissFinal, DEFAULT_POLICY, content, $composer, 3456, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new E.g_2(view, state, onDismiss, $changed, 5));
        }
    }

    public static final void themedSurface(final Modifier body, final ComposableLambda containerColor, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1392105195);
        int $dirty = ($changed & 6) == 0 ? ($composer.changed(body) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(containerColor) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            j0.A_2 overlay = Y.g_2.a;
            ComposableLambda content = ComposableSlots.cachedLambdaOne;
            // Shifting by 6 moves containerColor's group from bits 4-6 to bits 10-12, so 32
            // becomes 2048, inside mask 7168. 432 is 256+128+32+16.
            a.a_2.d(body, overlay, containerColor, $composer, (($dirty << 6) & 7168) | (($dirty & 14) | 432));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeleteAllTask(body, containerColor, $changed, 2));
        }
    }
}
