package app.factory;

import dev.chrisbanes.haze.HazeState;

import B.C0_2;

import C0.K_2;

import R0.O_2;

import U0.l0_2;

import X1.L_2;
import X1.v0_2;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.consent_sdk.n2_2;

import databinding.ContactsBinding;

import j0.T_2;
import j0.d0;
import j0.p0_2;

import java.util.WeakHashMap;

/**
 * Compose screen for the contacts list. The Android views from the binding sit in full-screen
 * boxes under a blurred toolbar and bottom bar, and the permission dialog is drawn above them.
 */
public abstract class ContactsComposables {
    public static final void Content(ContactsBinding binding, app.theme.ThemeColors themeColors, xc.a_2 onBack, boolean showEmpty, String query, app.chat.ChatListAdapter adapter, xc.a_2 onConfirm, xc.a_2 onDismiss, xc.a_2 onCancel, v0.p_2 modifier, j0.r_2 composer, int changed) {
        yc.k_2.o(binding, "binding");
        composer.a0(-1831218539);
        // Each parameter takes its own bit group: the low bit is set when the argument changed and
        // the bit below it when it is unchanged. The constant at the end marks the remaining
        // groups as fixed.
        int dirty = changed | (composer.h(binding) ? 4 : 2) | (composer.h(themeColors) ? 32 : 16) | (composer.g(showEmpty) ? 2048 : 1024) | (composer.f(query) ? 16384 : 8192) | (composer.h(adapter) ? 131072 : 65536) | (composer.h(onConfirm) ? 1048576 : 524288) | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.h(onCancel) ? 67108864 : 33554432) | 805306368;
        v0.p_2 restartModifier;
        // The body is skipped only when the force bit is clear and every group reads as unchanged.
        // A skipped pass keeps the caller's modifier for the restart lambda.
        if (composer.R(dirty & 1, (dirty & 306783251) != 306783250)) {
            T_2 empty = j0.m.a;
            v0.m baseModifier = v0.m.a;
            Object cachedBackdrop = composer.O();
            HazeState backdropState = (HazeState) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            q1.c_2 density = (q1.c_2) composer.j(l0_2.h);
            q1.m layoutDirection = (q1.m) composer.j(l0_2.n);
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = composer.f(view);
            Object cachedInsets = composer.O();
            // Root insets are read again whenever the host view changes, so a reattached view
            // never keeps stale insets.
            if (viewChanged || cachedInsets == empty) {
                WeakHashMap viewTags = X1.U_2.a;
                cachedInsets = L_2.a(view);
                composer.j0(cachedInsets);
            }
            v0_2 rootInsets = (v0_2) cachedInsets;
            N1.c_2 statusBarInsets;
            int statusBarTop;
            // Type mask 1 selects the status bar insets. Without root insets the inset falls back
            // to 0, and the status_bar_height resource and system insets still give a value.
            if (rootInsets != null && (statusBarInsets = rootInsets.a.g(1)) != null) {
                statusBarTop = statusBarInsets.b;
            } else {
                statusBarTop = 0;
            }
            Context context = view.getContext();
            yc.k_2.n(context, "getContext(...)");
            Context applicationContext = context.getApplicationContext();
            int identifier = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A missing resource gives identifier 0, so the height also stays 0 instead of reading
            // an invalid id.
            int statusBarHeight = identifier > 0 ? applicationContext.getResources().getDimensionPixelSize(identifier) : 0;
            float insetTop = density.q0(statusBarTop);
            float resourceTop = density.q0(statusBarHeight);
            WeakHashMap insetsHolders = J.T_2.v;
            J.x_2 sideInsets = J.c_2.b(J.b.e(composer).k, composer);
            float systemTop = J.c_2.b(J.b.e(composer).f, composer).d();
            // The top padding is the largest of the three status bar measurements.
            q1.f_2 topPadding = (q1.f_2) n2_2.E(new q1.f_2(systemTop), new q1.f_2(insetTop), new q1.f_2(resourceTop));
            float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
            float start = androidx.compose.foundation.layout.b.d(sideInsets, layoutDirection);
            float end = androidx.compose.foundation.layout.b.c(sideInsets, layoutDirection);
            float top = topPadding.y;
            // The top padding in pixels is cached state. With a 24dp top and a 56dp toolbar at
            // density 2, the header height starts at 48 + 112 = 160 px.
            int topPx = (int) density.y(top);
            float toolbarHeight = 56;
            int toolbarPx = (int) density.y(toolbarHeight);
            boolean topPxChanged = composer.d(topPx);
            Object cachedHeight = composer.O();
            // The state is rebuilt when topPx changes, so the header height never holds an old
            // offset.
            d0 headerHeight = (d0) (topPxChanged || cachedHeight == empty ? sa.i_2.e(topPx + toolbarPx, composer) : cachedHeight);
            long defaultColor = ((g0.v_2) composer.j(g0.w_2.a)).p;
            boolean colorInputsChanged = composer.f(themeColors) | composer.e(defaultColor);
            Object cachedColor = composer.O();
            // The bar color is the theme color, or the default color when no theme is given, at
            // 0.4 alpha. It is recomputed when either input changes.
            long barColor = ((C0.t) (colorInputsChanged || cachedColor == empty ? Nc.b.b(C0.t.c(themeColors != null ? K_2.c(themeColors.getThemeColor(null)) : defaultColor, 0.4F), composer) : cachedColor)).a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            v0.h_2 topStart = v0.c_2.y;
            O_2 measurePolicy = J.l_2.d(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            j0.l0_2 locals = composer.l();
            v0.p_2 materialized = v0.a_2.c(composer, fillMaxSize);
            T0.f_2.h.getClass();
            T0.z_2 nodeFactory = T0.e_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            T0.d_2 setMeasurePolicy = T0.e_2.e;
            j0.b.w(composer, measurePolicy, setMeasurePolicy);
            T0.d_2 setLocals = T0.e_2.d;
            j0.b.w(composer, locals, setLocals);
            T0.d_2 setCompositeKey = T0.e_2.f;
            // The composite key is written only on insert or when it differs from the stored one,
            // which avoids needless node updates.
            if (composer.S || !yc.k_2.a(composer.O(), compositeKey)) {
                G3.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            T0.d_2 setModifier = T0.e_2.c;
            j0.b.w(composer, materialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The inner box records its content as the blur source for the backdrops drawn later.
            // It must close before the toolbar and bottom bar read it.
            v0.p_2 sourceModifier = Ac.a_2.I(fillMaxSize, backdropState);
            O_2 innerMeasurePolicy = J.l_2.d(topStart, false);
            int innerCompositeKey = Long.hashCode(composer.T);
            j0.l0_2 innerLocals = composer.l();
            v0.p_2 innerMaterialized = v0.a_2.c(composer, sourceModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j0.b.w(composer, innerMeasurePolicy, setMeasurePolicy);
            j0.b.w(composer, innerLocals, setLocals);
            if (composer.S || !yc.k_2.a(composer.O(), innerCompositeKey)) {
                G3.a_2.p(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
            }
            j0.b.w(composer, innerMaterialized, setModifier);
            boolean themeChanged = composer.h(themeColors);
            Object backgroundFactory = composer.O();
            if (themeChanged || backgroundFactory == empty) {
                backgroundFactory = new ThemeViewFactory(0, themeColors);
                composer.j0(backgroundFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((xc.k_2) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.h(binding);
            Object cachedContentFactory = composer.O();
            if (bindingChanged || cachedContentFactory == empty) {
                cachedContentFactory = new BindingViewFactory(binding, 0);
                composer.j0(cachedContentFactory);
            }
            xc.k_2 contentFactory = (xc.k_2) cachedContentFactory;
            // The update lambda holds the padding values and the header state. It is rebuilt when
            // any of them changes, so the content view is laid out with current insets.
            boolean updateInputsChanged = composer.f(density) | composer.c(start) | composer.c(end) | composer.c(bottomInset) | composer.h(binding) | composer.f(headerHeight);
            Object cachedUpdate = composer.O();
            Object contentUpdate;
            float startPadding;
            d0 headerHeightState;
            if (!updateInputsChanged && cachedUpdate != empty) {
                headerHeightState = headerHeight;
                contentUpdate = cachedUpdate;
                startPadding = start;
            } else {
                contentUpdate = new ContentViewUpdater(density, binding, startPadding = start, end, bottomInset, headerHeightState = headerHeight);
                composer.j0(contentUpdate);
            }
            androidx.compose.ui.viewinterop.a_2.b(contentFactory, fillMaxSize, (xc.k_2) contentUpdate, composer, 48, 0);
            composer.p(true);
            v0.p_2 toolbarArea = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), top + toolbarHeight);
            v0.h_2 topCenter = v0.c_2.z;
            // Z index 1 puts the toolbar backdrop above the content. The clickable with a no-op
            // action stops touches from reaching the views below.
            v0.p_2 toolbarBackdrop = Ac.a_2.G(v0.a_2.d(boxScope.a(toolbarArea, topCenter), 1.0F), backdropState, barColor, composer, 48);
            Object cachedInteraction = composer.O();
            H.k_2 interactionSource = (H.k_2) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object toolbarClick = composer.O();
            if (toolbarClick == empty) {
                toolbarClick = new C0_2(7);
                composer.j0(toolbarClick);
            }
            J.l_2.a(androidx.compose.foundation.a_2.b(toolbarBackdrop, interactionSource, null, false, null, (xc.a_2) toolbarClick, 28), composer, 0);
            boolean toolbarBindingChanged = composer.h(binding);
            Object cachedToolbarFactory = composer.O();
            if (toolbarBindingChanged || cachedToolbarFactory == empty) {
                cachedToolbarFactory = new BindingViewFactory(binding, 1);
                composer.j0(cachedToolbarFactory);
            }
            xc.k_2 toolbarFactory = (xc.k_2) cachedToolbarFactory;
            // The padding has no bottom value (mask 8), so the toolbar view sits under the status
            // bar and between the side insets.
            v0.p_2 toolbarPadding = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), startPadding, top, end, 0.0F, 8), toolbarHeight);
            boolean positionInputsChanged = composer.d(topPx) | composer.f(headerHeightState);
            Object positionCallback = composer.O();
            if (positionInputsChanged || positionCallback == empty) {
                positionCallback = new ToolbarPositionCallback(topPx, headerHeightState, 0);
                composer.j0(positionCallback);
            }
            // Z index 2 keeps the toolbar view above its backdrop. The position callback uses
            // topPx and the header state.
            androidx.compose.ui.viewinterop.a_2.b(toolbarFactory, v0.a_2.d(boxScope.a(androidx.compose.ui.layout.a_2.e(toolbarPadding, (xc.k_2) positionCallback), topCenter), 2.0F), null, composer, 0, 4);
            // The bottom bar is drawn only when the navigation inset is positive. Both branches
            // use distinct group keys so slot positions stay stable.
            if (Float.compare(bottomInset, 0) > 0) {
                composer.Z(-602364022);
                v0.p_2 bottomBackdrop = Ac.a_2.F(v0.a_2.d(boxScope.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), bottomInset), v0.c_2.F), 1.0F), backdropState, barColor, composer, 48);
                Object cachedBottomInteraction = composer.O();
                H.k_2 bottomInteractionSource = (H.k_2) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
                Object bottomClick = composer.O();
                if (bottomClick == empty) {
                    bottomClick = new C0_2(7);
                    composer.j0(bottomClick);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(bottomBackdrop, bottomInteractionSource, null, false, null, (xc.a_2) bottomClick, 28), composer, 0);
            } else {
                composer.Z(-612240653);
            }
            composer.p(false);
            if (adapter != null) {
                composer.Z(-601759553);
                int shifted9 = dirty >> 9;
                int shifted3 = dirty >> 3;
                // Flags from the dirty bits are shifted into the dialog's own parameter order, so
                // its skip checks see which arguments changed.
                dialogs.ContactsDialogs.PermissionChoiceDialog(showEmpty, query, adapter, themeColors, backdropState, onConfirm, onDismiss, onCancel, composer, shifted9 & 0x380 | (shifted9 & 0xe | 0x6000 | shifted9 & 0x70) | dirty << 6 & 0x1c00 | 0x70000 & shifted3 | 0x380000 & shifted3 | shifted3 & 0x1c00000);
            } else {
                composer.Z(-612240653);
            }
            composer.p(false);
            composer.p(true);
            restartModifier = baseModifier;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // Registers a restart so that recomposing this scope calls Content again with the same
            // arguments.
            scope.d = new ContentRestart(binding, themeColors, onBack, showEmpty, query, adapter, onConfirm, onDismiss, onCancel, restartModifier, changed);
        }
    }
}
