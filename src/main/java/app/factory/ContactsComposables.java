package app.factory;

import B.C0_2;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.consent_sdk.n2_2;

import databinding.ContactsBinding;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;
import app.compose.Bridges;
import androidx.compose.ui.unit.Dp;

/**
 * Compose screen for the contacts list. The Android views from the binding sit in full-screen
 * boxes under a blurred toolbar and bottom bar, and the permission dialog is drawn above them.
 */
public abstract class ContactsComposables {
    public static final void Content(ContactsBinding binding, app.theme.ThemeColors themeColors, kotlin.jvm.functions.Function0 onBack, boolean showEmpty, String query, app.chat.ChatListAdapter adapter, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        composer.startRestartGroup(-1831218539);
        // Each parameter takes its own bit group: the low bit is set when the argument changed and
        // the bit below it when it is unchanged. The constant at the end marks the remaining
        // groups as fixed.
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(themeColors) ? 32 : 16) | (composer.changed(showEmpty) ? 2048 : 1024) | (composer.changed(query) ? 16384 : 8192) | (composer.changedInstance(adapter) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304) | (composer.changedInstance(onCancel) ? 67108864 : 33554432) | 805306368;
        androidx.compose.ui.Modifier restartModifier;
        // The body is skipped only when the force bit is clear and every group reads as unchanged.
        // A skipped pass keeps the caller's modifier for the restart lambda.
        if (composer.shouldExecute((dirty & 306783251) != 306783250, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            Object cachedBackdrop = composer.rememberedValue();
            Rb.p_2 backdropState = (Rb.p_2) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composer.changed(view);
            Object cachedInsets = composer.rememberedValue();
            // Root insets are read again whenever the host view changes, so a reattached view
            // never keeps stale insets.
            if (viewChanged || cachedInsets == empty) {
                WeakHashMap viewTags = X1.U_2.a;
                cachedInsets = ViewCompat.getRootWindowInsets(view);
                composer.updateRememberedValue(cachedInsets);
            }
            WindowInsetsCompat rootInsets = (WindowInsetsCompat) cachedInsets;
            androidx.core.graphics.Insets statusBarInsets;
            int statusBarTop;
            // Type mask 1 selects the status bar insets. Without root insets the inset falls back
            // to 0, and the status_bar_height resource and system insets still give a value.
            if (rootInsets != null && (statusBarInsets = rootInsets.getInsets(1)) != null) {
                statusBarTop = statusBarInsets.top;
            } else {
                statusBarTop = 0;
            }
            Context context = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Context applicationContext = context.getApplicationContext();
            int identifier = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A missing resource gives identifier 0, so the height also stays 0 instead of reading
            // an invalid id.
            int statusBarHeight = identifier > 0 ? applicationContext.getResources().getDimensionPixelSize(identifier) : 0;
            float insetTop = Bridges.toDp(density, statusBarTop);
            float resourceTop = Bridges.toDp(density, statusBarHeight);
            WeakHashMap insetsHolders = J.T_2.v;
            androidx.compose.foundation.layout.PaddingValues sideInsets = androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float systemTop = Bridges.calculateTopPadding(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            // The top padding is the largest of the three status bar measurements.
            Dp topPadding = (Dp) n2_2.E(Bridges.dp(systemTop), Bridges.dp(insetTop), Bridges.dp(resourceTop));
            float bottomInset = Bridges.calculateBottomPadding(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float start = androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(sideInsets, layoutDirection);
            float end = androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(sideInsets, layoutDirection);
            float top = topPadding.getValue();
            // The top padding in pixels is cached state. With a 24dp top and a 56dp toolbar at
            // density 2, the header height starts at 48 + 112 = 160 px.
            int topPx = (int) Bridges.toPx(density, top);
            float toolbarHeight = 56;
            int toolbarPx = (int) Bridges.toPx(density, toolbarHeight);
            boolean topPxChanged = composer.changed(topPx);
            Object cachedHeight = composer.rememberedValue();
            // The state is rebuilt when topPx changes, so the header height never holds an old
            // offset.
            MutableIntState headerHeight = (MutableIntState) (topPxChanged || cachedHeight == empty ? sa.i_2.e(topPx + toolbarPx, composer) : cachedHeight);
            long defaultColor = Bridges.getSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            boolean colorInputsChanged = composer.changed(themeColors) | composer.changed(defaultColor);
            Object cachedColor = composer.rememberedValue();
            // The bar color is the theme color, or the default color when no theme is given, at
            // 0.4 alpha. It is recomputed when either input changes.
            long barColor = Bridges.colorValue(colorInputsChanged || cachedColor == empty ? Nc.b.b(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.getThemeColor(null)) : defaultColor, 0.4F), composer) : cachedColor);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only on insert or when it differs from the stored one,
            // which avoids needless node updates.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                G3.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner box records its content as the blur source for the backdrops drawn later.
            // It must close before the toolbar and bottom bar read it.
            androidx.compose.ui.Modifier sourceModifier = Ac.a_2.I(fillMaxSize, backdropState);
            MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sourceModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, innerMeasurePolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, innerLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerCompositeKey)) {
                G3.a_2.p(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
            }
            Bridges.updaterSet(composer, innerMaterialized, setModifier);
            boolean themeChanged = composer.changedInstance(themeColors);
            Object backgroundFactory = composer.rememberedValue();
            if (themeChanged || backgroundFactory == empty) {
                backgroundFactory = new ThemeViewFactory(0, themeColors);
                composer.updateRememberedValue(backgroundFactory);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.changedInstance(binding);
            Object cachedContentFactory = composer.rememberedValue();
            if (bindingChanged || cachedContentFactory == empty) {
                cachedContentFactory = new BindingViewFactory(binding, 0);
                composer.updateRememberedValue(cachedContentFactory);
            }
            kotlin.jvm.functions.Function1 contentFactory = (kotlin.jvm.functions.Function1) cachedContentFactory;
            // The update lambda holds the padding values and the header state. It is rebuilt when
            // any of them changes, so the content view is laid out with current insets.
            boolean updateInputsChanged = composer.changed(density) | composer.changed(start) | composer.changed(end) | composer.changed(bottomInset) | composer.changedInstance(binding) | composer.changed(headerHeight);
            Object cachedUpdate = composer.rememberedValue();
            Object contentUpdate;
            float startPadding;
            MutableIntState headerHeightState;
            if (!updateInputsChanged && cachedUpdate != empty) {
                headerHeightState = headerHeight;
                contentUpdate = cachedUpdate;
                startPadding = start;
            } else {
                contentUpdate = new ContentViewUpdater(density, binding, startPadding = start, end, bottomInset, headerHeightState = headerHeight);
                composer.updateRememberedValue(contentUpdate);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(contentFactory, fillMaxSize, (kotlin.jvm.functions.Function1) contentUpdate, composer, 48, 0);
            composer.endNode();
            androidx.compose.ui.Modifier toolbarArea = Bridges.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), top + toolbarHeight);
            androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
            // Z index 1 puts the toolbar backdrop above the content. The clickable with a no-op
            // action stops touches from reaching the views below.
            androidx.compose.ui.Modifier toolbarBackdrop = Ac.a_2.G(androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(toolbarArea, topCenter), 1.0F), backdropState, barColor, composer, 48);
            Object cachedInteraction = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object toolbarClick = composer.rememberedValue();
            if (toolbarClick == empty) {
                toolbarClick = new C0_2(7);
                composer.updateRememberedValue(toolbarClick);
            }
            androidx.compose.foundation.layout.BoxKt.Box(Bridges.clickable(toolbarBackdrop, interactionSource, null, true, null, (kotlin.jvm.functions.Function0) toolbarClick), composer, 0);
            boolean toolbarBindingChanged = composer.changedInstance(binding);
            Object cachedToolbarFactory = composer.rememberedValue();
            if (toolbarBindingChanged || cachedToolbarFactory == empty) {
                cachedToolbarFactory = new BindingViewFactory(binding, 1);
                composer.updateRememberedValue(cachedToolbarFactory);
            }
            kotlin.jvm.functions.Function1 toolbarFactory = (kotlin.jvm.functions.Function1) cachedToolbarFactory;
            // The padding has no bottom value (mask 8), so the toolbar view sits under the status
            // bar and between the side insets.
            androidx.compose.ui.Modifier toolbarPadding = Bridges.height(Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), startPadding, top, end, 0.0F), toolbarHeight);
            boolean positionInputsChanged = composer.changed(topPx) | composer.changed(headerHeightState);
            Object positionCallback = composer.rememberedValue();
            if (positionInputsChanged || positionCallback == empty) {
                positionCallback = new ToolbarPositionCallback(topPx, headerHeightState, 0);
                composer.updateRememberedValue(positionCallback);
            }
            // Z index 2 keeps the toolbar view above its backdrop. The position callback uses
            // topPx and the header state.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(toolbarFactory, androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(toolbarPadding, (kotlin.jvm.functions.Function1) positionCallback), topCenter), 2.0F), null, composer, 0, 4);
            // The bottom bar is drawn only when the navigation inset is positive. Both branches
            // use distinct group keys so slot positions stay stable.
            if (Float.compare(bottomInset, 0) > 0) {
                composer.startReplaceGroup(-602364022);
                androidx.compose.ui.Modifier bottomBackdrop = Ac.a_2.F(androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(Bridges.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), bottomInset), androidx.compose.ui.Alignment.Companion.getBottomCenter()), 1.0F), backdropState, barColor, composer, 48);
                Object cachedBottomInteraction = composer.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource bottomInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
                Object bottomClick = composer.rememberedValue();
                if (bottomClick == empty) {
                    bottomClick = new C0_2(7);
                    composer.updateRememberedValue(bottomClick);
                }
                androidx.compose.foundation.layout.BoxKt.Box(Bridges.clickable(bottomBackdrop, bottomInteractionSource, null, true, null, (kotlin.jvm.functions.Function0) bottomClick), composer, 0);
            } else {
                composer.startReplaceGroup(-612240653);
            }
            composer.endReplaceGroup();
            if (adapter != null) {
                composer.startReplaceGroup(-601759553);
                int shifted9 = dirty >> 9;
                int shifted3 = dirty >> 3;
                // Flags from the dirty bits are shifted into the dialog's own parameter order, so
                // its skip checks see which arguments changed.
                dialogs.ContactsDialogs.PermissionChoiceDialog(showEmpty, query, adapter, themeColors, backdropState, onConfirm, onDismiss, onCancel, composer, shifted9 & 0x380 | (shifted9 & 0xe | 0x6000 | shifted9 & 0x70) | dirty << 6 & 0x1c00 | 0x70000 & shifted3 | 0x380000 & shifted3 | shifted3 & 0x1c00000);
            } else {
                composer.startReplaceGroup(-612240653);
            }
            composer.endReplaceGroup();
            composer.endNode();
            restartModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart so that recomposing this scope calls Content again with the same
            // arguments.
            scope.updateScope(new ContentRestart(binding, themeColors, onBack, showEmpty, query, adapter, onConfirm, onDismiss, onCancel, restartModifier, changed));
        }
    }
}
