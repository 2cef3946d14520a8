/*
 * Draws the contacts screen in Compose: a full-size box whose inner layer hosts two Android views,
 * the themed background and the binding's content view, under a translucent toolbar strip and,
 * when a navigation bar has height, a matching bottom strip, with the binding's toolbar view on
 * top and an optional permission dialog. Insets, bar colour and the view factories live in the
 * composer's remembered slots and are rebuilt only when their inputs change. Nodes are emitted by
 * hand, so each startReusableNode must be closed by endNode in nesting order. Restarts go through
 * ContentRestart with the original arguments.
 */
package app.factory;

import dev.chrisbanes.haze.HazeState;

import B.C0_2;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.card.DialogsKt;

import bindings.ContactsBinding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.graphics.Insets;

import app.compose.Bridges;
import app.compose.ColorMemo;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactsComposables {
    public static final void Content(ContactsBinding binding, app.theme.ThemeColors themeColors, Function0 onBack, boolean showEmpty, String query, app.phone.PhoneNumberAdapter adapter, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        composer = composer.startRestartGroup(-1831218539);
        // Each parameter owns three flag bits above bit 0: binding uses bits 1 to 3 and adds 4
        // when its instance changed, 2 when not, and the pattern repeats every three bits up to
        // onCancel at bits 25 to 27. onBack's slot gets no check, and 805306368 fills the modifier
        // slot with a fixed value.
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(themeColors) ? 32 : 16) | (composer.changed(showEmpty) ? 2048 : 1024) | (composer.changed(query) ? 16384 : 8192) | (composer.changedInstance(adapter) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304) | (composer.changedInstance(onCancel) ? 67108864 : 33554432) | 805306368;
        Modifier restartModifier;
        // The mask 306783251 keeps bit 0 and the lowest flag bit of each checked slot; the body is
        // skipped only when these equal 306783250, that is bit 0 clear and each checked slot
        // showing its unchanged flag (2 rather than 4 for binding). A new onBack alone therefore
        // never re-runs the body.
        if (composer.shouldExecute((dirty & 306783251) != 306783250, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion baseModifier = Modifier.Companion;
            Object cachedBackdrop = composer.rememberedValue();
            // The backdrop state is made only when its slot is empty, then reused for the inner
            // box, both bar strips and the dialog.
            HazeState backdropState = (HazeState) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composer.changed(view);
            Object cachedInsets = composer.rememberedValue();
            // Root insets are re-read when the hosting view changes; with no root insets, as
            // before the view is attached, the inset top falls back to 0.
            if (viewChanged || cachedInsets == empty) {
                cachedInsets = ViewCompat.getRootWindowInsets(view);
                composer.updateRememberedValue(cachedInsets);
            }
            WindowInsetsCompat rootInsets = (WindowInsetsCompat) cachedInsets;
            Insets statusBarInsets;
            int statusBarTop;
            if (rootInsets != null && (statusBarInsets = rootInsets.getInsets(1)) != null) {
                statusBarTop = statusBarInsets.top;
            } else {
                statusBarTop = 0;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Context applicationContext = context.getApplicationContext();
            // A missing status_bar_height resource yields identifier 0, which leaves this reading
            // at 0 instead of failing.
            int identifier = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = identifier > 0 ? applicationContext.getResources().getDimensionPixelSize(identifier) : 0;
            float insetTop = Bridges.toDp(density, statusBarTop);
            float resourceTop = Bridges.toDp(density, statusBarHeight);
            PaddingValues sideInsets = WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float systemTop = Bridges.calculateTopPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            // The top padding is the largest of the three status bar measurements.
            Dp topPadding = (Dp) ComparisonsKt.maxOf(Bridges.dp(systemTop), Bridges.dp(insetTop), Bridges.dp(resourceTop));
            float bottomInset = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float start = PaddingKt.calculateStartPadding(sideInsets, layoutDirection);
            float end = PaddingKt.calculateEndPadding(sideInsets, layoutDirection);
            // For example, readings of 24, 24 and 28 give a top of 28.
            float top = topPadding.getValue();
            int topPx = (int) Bridges.toPx(density, top);
            // The toolbar is 56 tall, so topPx + toolbarPx is the whole header height in pixels.
            float toolbarHeight = 56;
            int toolbarPx = (int) Bridges.toPx(density, toolbarHeight);
            boolean topPxChanged = composer.changed(topPx);
            Object cachedHeight = composer.rememberedValue();
            // A new topPx discards the header state and builds another from topPx + toolbarPx;
            // otherwise the remembered state, which ToolbarPositionCallback also receives, is
            // kept.
            MutableIntState headerHeight = (MutableIntState) (topPxChanged || cachedHeight == empty ? sa.i_2.e(topPx + toolbarPx, composer) : cachedHeight);
            long defaultColor = Bridges.getSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            boolean colorInputsChanged = composer.changed(themeColors) | composer.changed(defaultColor);
            Object cachedColor = composer.rememberedValue();
            // The bar colour starts from the theme's primary colour, or the colour scheme's
            // surface when themeColors is null, passed through Bridges.copy with 0.4F; it is
            // recomputed only when themeColors or that surface colour changes.
            long barColor = Bridges.colorValue(colorInputsChanged || cachedColor == empty ? ColorMemo.rememberColor(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.getPrimaryColor(null)) : defaultColor, 0.4F), composer) : cachedColor);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Outer box node: created while inserting, otherwise the existing node is reused;
            // measure policy, locals, key hash and modifier are then applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged key causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                G3.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Only the inner box gets a modifier built with backdropState; the strips drawn later
            // are given the same state.
            Modifier sourceModifier = Ac.a_2.I(fillMaxSize, backdropState);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, sourceModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, innerMeasurePolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerCompositeKey)) {
                G3.a_2.p(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
            }
            Bridges.updaterSet(composer, innerMaterialized, setModifier);
            boolean themeChanged = composer.changedInstance(themeColors);
            Object backgroundFactory = composer.rememberedValue();
            if (themeChanged || backgroundFactory == empty) {
                // The background factory is rebuilt when themeColors is a new instance; as the
                // first child it sits beneath the content view.
                backgroundFactory = new ViewStyler(0, themeColors);
                composer.updateRememberedValue(backgroundFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.changedInstance(binding);
            Object cachedContentFactory = composer.rememberedValue();
            if (bindingChanged || cachedContentFactory == empty) {
                cachedContentFactory = new BindingViewFactory(binding, 0);
                composer.updateRememberedValue(cachedContentFactory);
            }
            Function1 contentFactory = (Function1) cachedContentFactory;
            // The update callback captures density, the side and bottom insets, the binding and
            // the header state, so a change in any of them replaces it instead of leaving stale
            // padding in the view.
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
            AndroidView_androidKt.AndroidView(contentFactory, fillMaxSize, (Function1) contentUpdate, composer, 48, 0);
            // Closes the inner box; the strips and toolbar that follow are children of the outer
            // box, where align and zIndex place them.
            composer.endNode();
            // The strip covers status bar plus toolbar, e.g. 24 + 56 = 80 tall, at zIndex 1, under
            // the toolbar view at zIndex 2.
            Modifier toolbarArea = Bridges.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), top + toolbarHeight);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            Modifier toolbarBackdrop = Ac.a_2.G(ZIndexModifierKt.zIndex(boxScope.align(toolbarArea, topCenter), 1.0F), backdropState, barColor, composer, 48);
            Object cachedInteraction = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object toolbarClick = composer.rememberedValue();
            if (toolbarClick == empty) {
                toolbarClick = new C0_2(7);
                composer.updateRememberedValue(toolbarClick);
            }
            BoxKt.Box(Bridges.clickable(toolbarBackdrop, interactionSource, null, true, null, (Function0) toolbarClick), composer, 0);
            boolean toolbarBindingChanged = composer.changedInstance(binding);
            Object cachedToolbarFactory = composer.rememberedValue();
            if (toolbarBindingChanged || cachedToolbarFactory == empty) {
                cachedToolbarFactory = new BindingViewFactory(binding, 1);
                composer.updateRememberedValue(cachedToolbarFactory);
            }
            Function1 toolbarFactory = (Function1) cachedToolbarFactory;
            Modifier toolbarPadding = Bridges.height(Bridges.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), startPadding, top, end, 0.0F), toolbarHeight);
            boolean positionInputsChanged = composer.changed(topPx) | composer.changed(headerHeightState);
            Object positionCallback = composer.rememberedValue();
            // The size callback is rebuilt when topPx or the header state changes, so it always
            // holds the current pair.
            if (positionInputsChanged || positionCallback == empty) {
                positionCallback = new ToolbarPositionCallback(topPx, headerHeightState, 0);
                composer.updateRememberedValue(positionCallback);
            }
            AndroidView_androidKt.AndroidView(toolbarFactory, ZIndexModifierKt.zIndex(boxScope.align(OnRemeasuredModifierKt.onSizeChanged(toolbarPadding, (Function1) positionCallback), topCenter), 2.0F), null, composer, 0, 4);
            // The bottom strip is emitted only when the navigation bar has height; it reuses the
            // bar colour and backdrop state with its own interaction source.
            if (Float.compare(bottomInset, 0) > 0) {
                composer.startReplaceGroup(-602364022);
                Modifier bottomBackdrop = Ac.a_2.F(ZIndexModifierKt.zIndex(boxScope.align(Bridges.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), bottomInset), Alignment.Companion.getBottomCenter()), 1.0F), backdropState, barColor, composer, 48);
                Object cachedBottomInteraction = composer.rememberedValue();
                MutableInteractionSource bottomInteractionSource = (MutableInteractionSource) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
                Object bottomClick = composer.rememberedValue();
                if (bottomClick == empty) {
                    bottomClick = new C0_2(7);
                    composer.updateRememberedValue(bottomClick);
                }
                BoxKt.Box(Bridges.clickable(bottomBackdrop, bottomInteractionSource, null, true, null, (Function0) bottomClick), composer, 0);
            } else {
                // Both branches open a replace group so the single endReplaceGroup below stays
                // balanced; the other key lets a switch between branches replace the content.
                composer.startReplaceGroup(-612240653);
            }
            composer.endReplaceGroup();
            if (adapter != null) {
                composer.startReplaceGroup(-601759553);
                int shifted9 = dirty >> 9;
                int shifted3 = dirty >> 3;
                // Flags move into the dialog's slots: showEmpty's bits 10 to 12 shift right by 9
                // into slot 0 (0xe), query's 13 to 15 into slot 1 (0x70), adapter's 16 to 18 into
                // slot 2 (0x380); themeColors' bits 4 to 6 shift left by 6 into slot 3 (0x1c00);
                // 0x6000 sets backdropState's slot; the three callbacks shift right by 3 into
                // slots 5 to 7.
                DialogsKt.PermissionChoiceDialog(showEmpty, query, adapter, themeColors, backdropState, onConfirm, onDismiss, onCancel, composer, shifted9 & 0x380 | (shifted9 & 0xe | 0x6000 | shifted9 & 0x70) | dirty << 6 & 0x1c00 | 0x70000 & shifted3 | 0x380000 & shifted3 | shifted3 & 0x1c00000);
            } else {
                composer.startReplaceGroup(-612240653);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // An executed pass hands Modifier.Companion to the restart lambda; a skipped pass
            // hands back the caller's modifier.
            restartModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means this call cannot be restarted on its own; otherwise ContentRestart
        // calls Content again with the same arguments and the original changed flags.
        if (scope != null) {
            scope.updateScope(new ContentRestart(binding, themeColors, onBack, showEmpty, query, adapter, onConfirm, onDismiss, onCancel, restartModifier, changed));
        }
    }
}
