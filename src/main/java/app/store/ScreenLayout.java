/*
 * Builds the store screen in Compose around views already inflated in a ChatScreenBinding.
 * ScreenBody reads window insets from both the hosting View and Compose and merges them per edge.
 * It then emits a root box holding two boxes: a content box, with a background view and the
 * screen's root view, marked as the backdrop source; and a toolbar box drawn above it, with a
 * backdrop effect, a leading button, a bold title and a trailing button. One toolbar height state
 * is handed to both the toolbar's size callback and the content's update callback.
 * applyBottomPadding uses such a height state as top padding for the binding's container, and sums
 * the visible bars into the reply list's bottom padding.
 */
package app.store;

import app.actions.ActionHandler;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import backdrop.Backdrop;

import dev.chrisbanes.haze.HazeState;

import app.ui.binding.ChatScreenBinding;

import app.flow.state.LayoutAdjuster;
import callbacks.NoArgAction;

import androidx.compose.foundation.internal.InlineClassHelperKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.android.gms.internal.consent_sdk.n2_2;
import com.google.android.gms.internal.measurement.j1_2;

import app.blocked.ui.CommonUtils;

import app.conversation.IntCallbackFunction;

import app.factory.ViewStyler;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.Bridges;

import androidx.compose.ui.layout.MeasurePolicy;

import memo.ValueCache;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment.Vertical;

import support.ComposeSupport;

import app.theme.ThemeColors;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class ScreenLayout {

    /**
     * A null backgroundPresenter is allowed: the toolbar background then falls back to the theme
     * surface, and the title color falls back to the theme's onSurface color.
     */
    public static final void ScreenBody(ChatScreenBinding binding, ThemeColors backgroundPresenter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        composer.startRestartGroup(-1767384935);
        // Merges the caller's flags with change bits for both arguments, so the check below can
        // bypass the whole body when the composer allows skipping.
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(backgroundPresenter) ? 32 : 16) | 0xd80;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each rememberedValue call reads the next remembered slot in order, so the sequence
            // of remember steps in this method must stay the same on every composition; adding,
            // removing or reordering one shifts every later slot.
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once and then reused; the same backdrop state is passed to Backdrop.source
            // on the content box and to Backdrop.effect on the toolbar box.
            HazeState backdropState = (HazeState) (rememberedState == empty ? CommonUtils.createRegisteredList(composer) : rememberedState);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean viewChanged = composer.changed(view);
            Object rememberedInsets = composer.rememberedValue();
            // Root insets are fetched again only when the hosting View changes. ViewCompat returns
            // null for a view that is not attached, and then all four view insets count as 0.
            if (viewChanged || rememberedInsets == empty) {
                rememberedInsets = ViewCompat.getRootWindowInsets(view);
                composer.updateRememberedValue(rememberedInsets);
            }
            WindowInsetsCompat rootInsets = (WindowInsetsCompat) rememberedInsets;
            Insets viewInsets;
            if (rootInsets != null) {
                viewInsets = rootInsets.getInsets(135);
            } else {
                viewInsets = null;
            }
            float insetLeft = Bridges.toDp(density, viewInsets != null ? viewInsets.left : 0);
            float insetRight = Bridges.toDp(density, viewInsets != null ? viewInsets.right : 0);
            float insetTop = Bridges.toDp(density, viewInsets != null ? viewInsets.top : 0);
            float insetBottom = Bridges.toDp(density, viewInsets != null ? viewInsets.bottom : 0);
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Left and right are mapped to start and end by layout direction. Example: in Rtl with
            // 48 px on the right and 0 on the left, insetStart comes from the 48 px edge and
            // insetEnd from the 0 edge.
            float insetStart = layoutDirection == ltr ? insetLeft : insetRight;
            float insetEnd = layoutDirection == ltr ? insetRight : insetLeft;
            // On the Compose side, start and end come from the safe drawing insets, the top from
            // the status bars and the bottom from the navigation bars.
            PaddingValues barsPadding = WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float barsTop = Bridges.calculateTopPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            float barsBottom = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float barsStart = PaddingKt.calculateStartPadding(barsPadding, layoutDirection);
            float barsEnd = PaddingKt.calculateEndPadding(barsPadding, layoutDirection);
            // Each edge combines the Compose value with the matching view value through n2_2.D;
            // these four results feed every padding and the toolbar height below.
            Dp topInset = (Dp) n2_2.D(Bridges.dp(barsTop), Bridges.dp(insetTop));
            Dp bottomInset = (Dp) n2_2.D(Bridges.dp(barsBottom), Bridges.dp(insetBottom));
            Dp startInset = (Dp) n2_2.D(Bridges.dp(barsStart), Bridges.dp(insetStart));
            Dp endInset = (Dp) n2_2.D(Bridges.dp(barsEnd), Bridges.dp(insetEnd));
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float topPadding = topInset.getValue();
            boolean topChanged = composer.changed(topPadding) | composer.changed(density);
            Object rememberedHeight = composer.rememberedValue();
            // The toolbar height starts at 56 dp plus the top inset, converted to pixels: a 24 dp
            // top inset gives 56 + 24 = 80 dp before conversion. The state is rebuilt when the top
            // inset or the density changes.
            MutableIntState toolbarHeight = (MutableIntState) (topChanged || rememberedHeight == empty ? CommonUtils.createBoundedCounter((int) Bridges.toPx(density, 56 + topPadding), composer) : rememberedHeight);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long defaultBackground = Bridges.getSurface((ColorScheme) composer.consume(localColorScheme));
            long defaultContent = Bridges.getOnSurface((ColorScheme) composer.consume(localColorScheme));
            boolean backgroundChanged = composer.changed(backgroundPresenter) | composer.changed(defaultBackground);
            Object rememberedBackground = composer.rememberedValue();
            // Toolbar background: the presenter's toolbar color if there is a presenter, otherwise
            // the theme surface, passed through Bridges.copy with 0.4. It is cached until the
            // presenter or the surface color changes.
            long toolbarBackground = Bridges.colorValue(backgroundChanged || rememberedBackground == empty ? ValueCache.store(Bridges.copy(backgroundPresenter != null ? ColorKt.Color(backgroundPresenter.getToolbarColor(null)) : defaultBackground, 0.4F), composer) : rememberedBackground);
            boolean presenterChanged = composer.changed(backgroundPresenter);
            Object rememberedTitleColor = composer.rememberedValue();
            // The presenter's title color is cached. With no presenter it is ColorUnspecified, and
            // the next line then uses the theme's onSurface color instead.
            long titleColor = Bridges.colorValue(presenterChanged || rememberedTitleColor == empty ? ValueCache.store(backgroundPresenter != null ? ColorKt.Color(backgroundPresenter.getTitleColor(null)) : Bridges.ColorUnspecified, composer) : rememberedTitleColor);
            long textColor = titleColor != Bridges.ColorUnspecified ? titleColor : defaultContent;
            Modifier modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();

            // Root box
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Node emission pattern, repeated for each box and the row: start a reusable node,
            // create it while inserting or reuse the existing one otherwise, then set the measure
            // policy, composition locals, key hash and modifier. Every startReusableNode must be
            // matched by an endNode in nesting order.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, rootLocals, setCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged node is not updated again on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Box with the themed background and the screen content
            Modifier backdropSource = Backdrop.source(fillMaxSize, backdropState);
            // The content box gets the Backdrop.source modifier with the shared backdrop state,
            // which the toolbar's Backdrop.effect also receives.
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentBoxModifier = ComposedModifierKt.materializeModifier(composer, backdropSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, contentPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, contentLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, contentBoxModifier, setModifier);
            boolean presenterInstanceChanged = composer.changedInstance(backgroundPresenter);
            Object backgroundFactory = composer.rememberedValue();
            // The background view factory is rebuilt only when the presenter instance changes. It
            // is emitted first in the box, so it sits beneath the screen view.
            if (presenterInstanceChanged || backgroundFactory == empty) {
                backgroundFactory = new ViewStyler(19, backgroundPresenter);
                composer.updateRememberedValue(backgroundFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.changedInstance(binding);
            Object contentFactory = composer.rememberedValue();
            // ViewDetacher kind 0 detaches the binding's root view from any old parent and hides
            // the binding's own toolbar, while the Compose toolbar is drawn above it.
            if (bindingChanged || contentFactory == empty) {
                contentFactory = new ViewDetacher(binding, 0);
                composer.updateRememberedValue(contentFactory);
            }
            Function1 contentViewFactory = (Function1) contentFactory;
            float startPadding = startInset.getValue();
            float endPadding = endInset.getValue();
            // Only start and end insets pad the content here. The bottom inset and the toolbar
            // height go to the update callback instead.
            Modifier contentModifier = Bridges.padding(fillMaxSize, startPadding, 0.0F, endPadding, 0.0F);
            boolean updateInputsChanged = composer.changedInstance(configuration) | composer.changedInstance(binding) | composer.changed(density);
            float bottomPadding = bottomInset.getValue();
            boolean updaterChanged = updateInputsChanged | composer.changed(bottomPadding) | composer.changed(toolbarHeight);
            Object contentUpdate = composer.rememberedValue();
            // LayoutAdjuster is rebuilt whenever the configuration, binding, density, bottom inset
            // or height state changes, so the view update callback always gets current values.
            if (updaterChanged || contentUpdate == empty) {
                contentUpdate = new LayoutAdjuster(configuration, binding, density, bottomPadding, toolbarHeight);
                composer.updateRememberedValue(contentUpdate);
            }
            AndroidView_androidKt.AndroidView(contentViewFactory, contentModifier, (Function1) contentUpdate, composer, 0, 0);
            composer.endNode();

            // Toolbar box drawn over the content
            Modifier toolbarBase = ZIndexModifierKt.zIndex(boxScope.align(com.google.android.gms.internal.measurement.j_2.k(SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F), Alignment.Companion.getTopCenter()), 1.0F);
            // Toolbar box: full width, aligned top center in the root box, and raised with zIndex
            // 1 so it draws over the content box.
            boolean heightStateChanged = composer.changed(toolbarHeight);
            Object sizeCallback = composer.rememberedValue();
            if (heightStateChanged || sizeCallback == empty) {
                sizeCallback = new IntCallbackFunction(toolbarHeight, 15);
                composer.updateRememberedValue(sizeCallback);
            }
            // onSizeChanged passes the measured size to a callback built around toolbarHeight. The
            // backdrop effect takes the shared backdrop state and the cached toolbar background.
            Modifier toolbarEffect = Backdrop.effect(OnRemeasuredModifierKt.onSizeChanged(toolbarBase, (Function1) sizeCallback), backdropState, toolbarBackground, composer, 48);
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeSupport.createInteractionSource(composer) : rememberedSource);
            Object onClick = composer.rememberedValue();
            // The click action and the interaction source are remembered without keys, so they
            // keep the same instance across recompositions.
            if (onClick == empty) {
                onClick = new NoArgAction(7);
                composer.updateRememberedValue(onClick);
            }
            // Clickable comes before padding in the chain, so the click area also covers the top
            // inset, not just the 56 dp row.
            Modifier toolbarModifier = Bridges.padding(Bridges.clickable(toolbarEffect, interactionSource, null, true,
                    null, (Function0) onClick), startPadding, topPadding, endPadding, 0.0F);
            MeasurePolicy toolbarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int toolbarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toolbarLocals = composer.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, toolbarPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, toolbarLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toolbarKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(toolbarKeyHash, composer, toolbarKeyHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, toolbarMaterialized, setModifier);

            // Toolbar row: leading icon, title, trailing icon
            Modifier rowModifier = Bridges.padding(Bridges.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), 56), 8, 0.0F);
            // The row is 56 dp tall, padded with 8 and 0 through Bridges.padding, and its children
            // are centered vertically and placed from the start.
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            boolean leadingChanged = composer.changedInstance(binding);
            Object leadingFactory = composer.rememberedValue();
            // Leading view: the binding's mic button, detached by ViewDetacher kind 1. Its factory
            // is rebuilt only when the binding instance changes.
            if (leadingChanged || leadingFactory == empty) {
                leadingFactory = new ViewDetacher(binding, 1);
                composer.updateRememberedValue(leadingFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) leadingFactory, null, null, composer, 0, 6);
            String title = j1_2.E(2131952365, composer);
            long titleSize = com.google.android.gms.internal.consent_sdk.i_2.s(26);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title has weight 1 with fill enabled, so it takes the space left between the two
            // button views and pushes the trailing one to the row's end.
            Bridges.Text(title,
                    Bridges.padding(new LayoutWeightElement(1.0F, true), 12, 0.0F, 0.0F, 0.0F), textColor, null, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            boolean trailingChanged = composer.changedInstance(binding);
            Object trailingFactory = composer.rememberedValue();
            if (trailingChanged || trailingFactory == empty) {
                // Trailing view: the binding's attach button, detached by ViewDetacher kind 2.
                trailingFactory = new ViewDetacher(binding, 2);
                composer.updateRememberedValue(trailingFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) trailingFactory, null, null, composer, 0, 6);
            // These three endNode calls close the row, the toolbar box and the root box, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, remembered slots keep their values and no nodes are changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Lets this scope recompose on its own; ActionHandler receives the same binding,
            // presenter and caller flags.
            recomposeScope.updateScope(new ActionHandler(binding, backgroundPresenter, changed, 10));
        }
    }

    public static final void applyBottomPadding(Density density, View firstView, View secondView, int basePadding, ChatScreenBinding binding, boolean large, MutableIntState topPadding) {
        // Extra gap below the bars: 24 dp when large, otherwise 16 dp, converted to pixels.
        int extraPadding = (int) Bridges.toPx(density, large ? 24 : 16);
        // The first view counts only when VISIBLE; if it is visible but not yet measured (height
        // 0), 64 dp is assumed. Example: base 10, first view visible with height 0, second view
        // gone, large false gives 10 + px(64) + 0 + px(16).
        int bottomPadding = basePadding + (firstView != null && firstView.getVisibility() == 0
                ? firstView.getHeight() > 0 ? firstView.getHeight() : (int) Bridges.toPx(density, 64) : 0)
                + (secondView != null && secondView.getVisibility() == 0 ? secondView.getHeight() : 0) + extraPadding;
        // Throws ClassCastException if dimmer is not a CoordinatorLayout.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.dimmer;
        // Padding is reset only when a side differs from (0, toolbar height, 0, 0), so repeated
        // calls with the same values do not request another layout.
        if (coordinatorLayout.getPaddingLeft() != 0 || coordinatorLayout.getPaddingTop() != topPadding.getIntValue() || coordinatorLayout.getPaddingRight() != 0
                || coordinatorLayout.getPaddingBottom() != 0) {
            coordinatorLayout.setPadding(0, topPadding.getIntValue(), 0, 0);
            // With clipping off, children may draw into the top padding area under the toolbar.
            coordinatorLayout.setClipToPadding(false);
        }
        RecyclerView recyclerView = binding.quickReplyList;
        // Same check for the list; only its bottom padding changes and the other three sides are
        // kept.
        if (recyclerView.getPaddingBottom() != bottomPadding) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
            recyclerView.setClipToPadding(false);
        }
    }
}
