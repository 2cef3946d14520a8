// Holds the app's dialogs that nothing in the app calls (moved verbatim from DialogsKt.java), kept out of the build.
package app.ui.card;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import callback.CallbackWrapper;
import com.google.android.gms.internal.measurement.h1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import holders.ComposeLambdaHolder;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.MenuAdapter;
import picker.PickerLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import slide.SlideLambda;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import spec.StateLambda;
import androidx.compose.animation.core.TweenSpec;
import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * Every member is a static composable that takes a Composer and one or two changed masks as its
 * last arguments. The class is abstract, so it cannot be instantiated directly; it only groups
 * these functions.
 */
public abstract class DialogsKtMerged {

    /**
     * Hosts a centred dialog over a full-size backdrop. Both layers are driven by the same
     * `expanded` flag, so the scrim and the card appear and leave together. `changed` carries
     * three bits per parameter from the caller, starting at bit 1: `expanded` uses 0x6, `colors`
     * 0x30, `bannerConfig` 0x180, `onExplore` 0xc00 and `onDismiss` 0x6000.
     */
    public static final void ExploreDialog(boolean expanded, ThemeColors colors, HazeState bannerConfig, Function0 onExplore, Function0 onDismiss, Composer composer, int changed) {
        // Only the two callbacks are checked; colors and bannerConfig go through unchecked and are
        // passed on as they are.
        Intrinsics.checkNotNullParameter(onExplore, "onExplore");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The restart group opened here is closed by endRestartGroup after either branch, so both
        // the executed path and the skipped path stay balanced.
        composer.startRestartGroup(-794900355);
        int dirty;
        // A zero slot in `changed` means the caller did not know whether this argument changed, so
        // the composer is asked. Within a slot, 4 means changed and 2 means the same.
        if ((changed & 0x6) == 0) {
            // Example: with changed = 0 and expanded flipped since the last pass, dirty starts as
            // 4; with expanded unchanged it starts as 2, and the remaining slots are ORed in
            // below.
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, so a new ThemeColors equal to the old one
            // still reads 32; changed, used for bannerConfig, compares with equals.
            dirty |= composer.changedInstance(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bannerConfig) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onExplore reaches only the card content. A new instance reads 2048, so the body runs
            // and passes the new instance on, but no remembered value is rebuilt for it.
            dirty |= composer.changedInstance(onExplore) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A new onDismiss reads 16384, exactly the value that the 0xe000 test below uses to
            // rebuild the remembered wrapper.
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Skipping is allowed only when every slot reads "same" (2) and bit 0 is clear. For five
        // slots that is 0x2 | 0x10 | 0x80 | 0x400 | 0x2000 = 0x2492 = 9362, which is why the slots
        // are masked with 0x2493.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The back-press wrapper is rebuilt only when the `onDismiss` slot (0xe000) reads
            // "changed" (0x4000 = 16384). Otherwise the remembered instance is reused across
            // recompositions.
            boolean invalid = (dirty & 0xe000) == 16384;
            // rememberedValue returns the next slot in call order, so the remember reads in this
            // body must happen in the same sequence on every pass; reordering them would hand one
            // call site another site's stored value.
            Object remembered = composer.rememberedValue();
            // Empty appears only for a slot that has never been written, which is the first
            // composition of this group.
            if (invalid || remembered == ComposerKt.Empty) {
                remembered = new CallbackWrapper(onDismiss, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            // Only the `expanded` slot is forwarded as the changed-mask for calls that take
            // `expanded` first. Passing the full `dirty` value would misreport the other
            // arguments.
            int expandedBits = dirty & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            // The value is read from the composer on every pass and captured by the card content
            // below; it is not part of dirty, so it never decides whether the group skips.
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            // fillElement is used both inside the zIndex backdrop and as the first layer's own
            // modifier, so the Box and that layer cover the same space.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A z-index of 100 keeps this dialog above sibling content drawn at lower z-index.
            // InfoDialog, DateTimePickerDialog and EditTextDialog use 10 instead.
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 100.0F);
            // The same CENTER alignment feeds the Box measure policy and boxScope.a for the second
            // layer.
            BiasAlignment contentAlignment = Alignments.CENTER;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            // Long.hashCode XORs the high and low halves; for example, a key hash of
            // 0x0000000100000002 becomes 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            // materialize receives the zIndex backdrop, so the Box node itself carries the
            // full-size modifier set below.
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            // Emits the Box layout node. A node is created on first insertion and reused on later
            // recompositions. Measure policy, locals, key hash and modifier must be applied
            // between `startNode` and `end(true)`.
            composer.startNode();
            // getInserting is true only on the pass that first creates this part of the tree, and
            // the same test later decides whether the key hash has to be written.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            // The composition key hash is written only on insert or when it differs from the
            // stored value. This avoids reconciling the node on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            // For the backdrop call that follows, expandedBits | 0x30db0 puts 3 in the slots at
            // 0x30, 0x180, 0xc00 and 0x30000 (the modifier, enter, exit and content arguments), so
            // only expanded's bits are left to compare; for example, expandedBits 4 gives 0x30db4.
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // First layer: the full-size backdrop. It expands in over 280 ms and shrinks out over
            // 200 ms, and its content receives `onDismiss`.
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2), TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2),
                    null, ComposableLambdas.composableLambda(652156639, new AnimatedVisibilityContent(onDismiss, 0), composer), composer, expandedBits | 0x30db0);
            // Second layer: the dialog card. It combines the same expand and shrink with a fade:
            // in from alpha 0.75 over 300 ms, and out to 0.8 over 200 ms.
            EnterTransition enter = TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2).plus(TransitionFactory.fadeIn(0.75F, AnimationSpecs.tween(300, 2, StandardEasing.Instance)));
            // Exit takes 200 ms, against a 280 ms expand and a 300 ms fade on entry, so the card
            // leaves faster than it arrives.
            ExitTransition exit = TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(200, 2, EmphasizedEasing.Instance), 0.8F));
            // Here the mask is expandedBits | 0x30000: only the content slot is fixed, so the
            // callee still compares the modifier from boxScope.a and the enter and exit
            // transitions.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(1550184072, new AnimatedVisibilityContent2(colors, bannerConfig, isLargeScreen, onDismiss, onExplore), composer), composer, expandedBits | 0x30000);
            // Closes the node opened by `startNode`. Removing this would leave the layout group
            // unbalanced.
            composer.endNode();
        } else {
            // On a skip nothing above runs, so no remember slot is read and the node emitted last
            // time stays as it is.
            composer.skipToGroupEnd();
        }
        // When this group can be recomposed on its own, the registered lambda re-invokes the
        // dialog with the same arguments and the original `changed` mask.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart scope, and in that case no
        // lambda is stored.
        if (endRestartGroup != null) {
            // The lambda receives the caller's changed, not dirty, so a replay starts from the
            // slot information the caller gave rather than from this pass's comparisons.
            endRestartGroup.updateScope = new MultiSlotContent(changed, colors, bannerConfig, onExplore, onDismiss, expanded);
        }
    }

    /**
     * Dialog for a `MenuAdapter`. On large screens the card is centred; otherwise it is pinned to
     * the bottom centre. `defaults` bit 8 marks `cancelable` as omitted, in which case it becomes
     * false.
     */
    public static final void InfoDialog(boolean expanded, String title, MenuAdapter menuState, boolean cancelable, ThemeColors colors, HazeState bannerConfig, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // Only title and onDismiss are checked; menuState may be null, which DialogSelection
        // treats as having nothing to subscribe to.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(221170241);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // title is compared with equals, so a new String with the same characters reads 16.
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // menuState is compared by identity, so a new MenuAdapter reads 256 even when it holds
            // the same rows.
            dirty |= composer.changedInstance(menuState) ? 256 : 128;
        }
        // With `cancelable` defaulted, its slot is forced to 0xc00 (static). That way a default
        // value never counts as a change.
        int cancelableDefault = defaults & 8;
        // Example: with defaults = 8 the slot becomes 0xc00, whose 0x400 bit is the one the skip
        // test expects, so cancelable alone can never make the body run.
        if (cancelableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Without the default bit, and with its slot left at 0 by the caller, cancelable is
            // compared by value: 2048 when changed, 1024 when the same.
            dirty |= composer.changed(cancelable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // colors sits in the 0x6000 slot here and is compared by identity: 16384 for a new
            // instance, 8192 for the same one.
            dirty |= composer.changedInstance(colors) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(bannerConfig) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // The caller's two bits, 0x180000, are tested here, while the full three-bit slot
            // 0x380000 is read below when deciding what to rebuild.
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // The skip check covers seven slots. Seven "same" values give 0x2 | 0x10 | 0x80 | 0x400 |
        // 0x2000 | 0x10000 | 0x80000 = 0x92492 = 599186.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // The card content receives cancelableValue, not the argument, so a defaulted call
            // never passes the caller's value on.
            boolean cancelableValue = cancelableDefault != 0 ? false : cancelable;
            // expanded is boxed once here to serve as a key of the disposable effect.
            Boolean expandedKey = expanded;
            // expandedBits keeps only bits 1 to 3, and the value 4 there means expanded differs
            // from the previous pass.
            int expandedBits = dirty & 0xe;
            // The selection callback is rebuilt when `expanded` changed (slot value 4), when
            // `menuState` is a different instance, or when the `onDismiss` slot (0x380000) reads
            // 0x100000.
            boolean selectionInvalid = expandedBits == 4 | composer.changedInstance(menuState);
            // dismissBits isolates onDismiss's slot; 0x100000 there means a different instance.
            int dismissBits = dirty & 0x380000;
            // Example: if only onDismiss is new, selectionInvalid may be false, but dismissBits
            // equals 1048576, so a fresh DialogSelection still captures the new callback.
            boolean invalid = selectionInvalid | dismissBits == 1048576;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (invalid || remembered == empty) {
                // The effect body captures the three values current when it is built, but a new
                // body only runs when a key of the effect below changes.
                remembered = new DialogSelection(expanded, menuState, onDismiss);
                composer.updateRememberedValue(remembered);
            }
            // The disposable effect is keyed on both `expanded` and `menuState`. Changing either
            // one disposes the previous effect before the new one starts.
            ComposerUtils.disposableEffect(expandedKey, menuState, (Function1) remembered, composer);
            // The same 0x100000 test decides the second remembered wrapper, which is rebuilt
            // independently of the DialogSelection slot.
            boolean dismissInvalid = dismissBits == 1048576;
            Object rememberedBack = composer.rememberedValue();
            if (dismissInvalid || rememberedBack == empty) {
                rememberedBack = new CallbackWrapper(onDismiss, 5);
                composer.updateRememberedValue(rememberedBack);
            }
            h1_2.a(expanded, (Function0) rememberedBack, composer, expandedBits);
            // The configuration is read on every pass and handed to the card content; it is not
            // tracked in dirty.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            BiasAlignment contentAlignment;
            // The chosen alignment feeds both the Box measure policy and the modifier of the card
            // layer.
            if (isLargeScreen) {
                contentAlignment = Alignments.CENTER;
            } else {
                contentAlignment = Alignments.BOTTOM_CENTER;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A z-index of 10 places this backdrop below the z-index-100 dialogs in this file.
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 10.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(null, 3), TransitionFactory.shrinkOut(null, 3), null,
                    ComposableLambdas.composableLambda(-678337761, new AnimatedVisibilityContent(onDismiss, 3), composer), composer, 0x30db0 | expandedBits);
            // Here expandIn and shrinkOut get null specs and 3 as their second argument, where the
            // tween-based dialogs pass a spec and 2; nothing in this group sets their timing.
            EnterTransition expandEnter = TransitionFactory.expandIn(null, 3);
            // The scale-in and scale-out lambdas are remembered with no keys. They are created
            // once per composition slot and never rebuilt.
            Object rememberedScaleIn = composer.rememberedValue();
            if (rememberedScaleIn == empty) {
                // Entry and exit use two separate PickerLambda(2) instances, each held in its own
                // slot.
                rememberedScaleIn = new PickerLambda(2);
                composer.updateRememberedValue(rememberedScaleIn);
            }
            // The entry is expand plus scale, with no fade, unlike the centred dialogs.
            EnterTransition enter = expandEnter.plus(TransitionFactory.scaleIn((Function1) rememberedScaleIn));
            ExitTransition shrinkExit = TransitionFactory.shrinkOut(null, 3);
            Object rememberedScaleOut = composer.rememberedValue();
            if (rememberedScaleOut == empty) {
                rememberedScaleOut = new PickerLambda(2);
                composer.updateRememberedValue(rememberedScaleOut);
            }
            ExitTransition exit = shrinkExit.plus(TransitionFactory.scaleOut((Function1) rememberedScaleOut));
            // The mask expandedBits | 0x30d80 fixes enter, exit and content but leaves the
            // modifier slot at 0, because its alignment can switch between centre and bottom; the
            // backdrop's 0x30db0 also fixes the modifier.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(-1120072170, new InfoDialogContent(configuration, isLargeScreen, cancelableValue, colors, bannerConfig, title, menuState), composer), composer, expandedBits | 0x30d80);
            composer.endNode();
            // The resolved `cancelable` is written back, so the restart lambda replays false
            // rather than the ignored argument when the default was used.
            cancelable = cancelableValue;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // defaults is stored unchanged, so a replay with defaults = 8 resolves cancelable to
            // false again, whichever branch ran.
            endRestartGroup.updateScope = new InfoDialogWrapper(expanded, title, menuState, cancelable, colors, bannerConfig, onDismiss, changed, defaults);
        }
    }

    /**
     * Centred confirm dialog with seven tracked slots. `onConfirm` is in 0x30000 and `onDismiss`
     * in 0x180000.
     */
    public static final void ConfirmDialog(boolean expanded, String title, String description, ThemeColors colors, HazeState bannerConfig, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // title and description are not checked, only the two callbacks.
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1501162985);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(bannerConfig) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // A new onConfirm reads 131072 and makes the body run, yet no remembered value in this
            // group depends on it.
            dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // Example: if only description changed, its slot reads 256 instead of 128, the 0x80 bit
        // drops out of dirty & 0x92493, the result differs from 599186, and the body runs.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Only `onDismiss` changing (0x380000 == 0x100000) rebuilds the back handler.
            // `onConfirm` reaches the card content directly.
            boolean invalid = (dirty & 0x380000) == 1048576;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerKt.Empty) {
                remembered = new CallbackWrapper(onDismiss, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            int expandedBits = dirty & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            // The value is captured by the card content; the layout here is centred whatever it
            // holds.
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 100.0F);
            BiasAlignment contentAlignment = Alignments.CENTER;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // As in ExploreDialog, 0x30db0 fixes the modifier, enter, exit and content slots of
            // this backdrop call.
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2), TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2),
                    null, ComposableLambdas.composableLambda(553530315, new AnimatedVisibilityContent(onDismiss, 1), composer), composer, 0x30db0 | expandedBits);
            EnterTransition enter = TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2).plus(TransitionFactory.fadeIn(0.75F, AnimationSpecs.tween(300, 2, StandardEasing.Instance)));
            ExitTransition exit = TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(200, 2, EmphasizedEasing.Instance), 0.8F));
            // Both callbacks reach the card only through AnimatedBannerContent2; nothing else in
            // this group calls onConfirm.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(269466932, new AnimatedBannerContent2(colors, bannerConfig, isLargeScreen, title, description, onDismiss, onConfirm), composer), composer, expandedBits | 0x30000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is a DelegatingContent built from all seven arguments and the
            // caller's changed.
            endRestartGroup.updateScope = new DelegatingContent(expanded, title, description, colors, bannerConfig, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Dialog whose card slides and fades in over `modifier`. Ten slots live in `changed`, and
     * `onConfirm` overflows into `changed1` at 0x6. `onDismiss` has no dirty slot and is passed
     * only to the restart lambda.
     */
    public static final void ToggleConfirmDialog(boolean expanded, Modifier modifier, String title, String description, String option, ThemeColors colors, HazeState bannerConfig, float itemPaddingStart, float itemPaddingEnd, boolean isOptionChecked, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int changed1) {
        // Only onConfirm is checked, so onDismiss may be null without failing here.
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        composer.startRestartGroup(-1750508559);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // modifier is compared with equals, so an equal modifier chain built anew reads 16.
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(option) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(colors) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(bannerConfig) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // The float paddings are compared by value: 8388608 when itemPaddingStart changed,
            // 4194304 when it did not.
            dirty |= composer.changed(itemPaddingStart) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(itemPaddingEnd) ? 67108864 : 33554432;
        }
        // `isOptionChecked` is the tenth slot at 0x30000000. It is folded in separately so the
        // full 32-bit `changed` word stays in use.
        int dirty2 = (changed & 0x30000000) == 0 ? dirty | (composer.changed(isOptionChecked) ? 536870912 : 268435456) : dirty;
        // changed1 numbers its slots from bit 1 again, so onConfirm uses 4 and 2 there, just as
        // expanded does in changed.
        int dirty1 = (changed1 & 0x6) == 0 ? changed1 | (composer.changedInstance(onConfirm) ? 4 : 2) : changed1;
        // Recomposition may be skipped only when all ten slots read "same" (0x12492492 = 306783378
        // under mask 0x12492493) and the `onConfirm` slot in `changed1` reads 2.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty2 & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (remembered == empty) {
                // StateLambda(8) is the initializer handed to rememberSaveable, and remembering it
                // keeps a single instance across passes.
                remembered = new StateLambda(8);
                composer.updateRememberedValue(remembered);
            }
            // The flag is held in `rememberSaveable` with no inputs. It therefore survives
            // configuration changes and is only reset when this composition slot leaves.
            ComposerStateHolder showContent = (ComposerStateHolder) SaveableUtils.rememberSaveable(inputs, (Function0) remembered, composer, 48);
            // showing is read once per pass and given to h1_2.a with mask 0, so every slot of that
            // call is left for the callee to compare.
            boolean showing = isContentShown(showContent);
            // changed compares the holder with equals; while the same holder comes back, the
            // ComposeLambdaHolder is kept.
            boolean stateChanged = composer.changed(showContent);
            Object rememberedBack = composer.rememberedValue();
            if (stateChanged || rememberedBack == empty) {
                // The back handler is rebuilt whenever the saved state holder itself changes
                // identity.
                rememberedBack = new ComposeLambdaHolder(showContent, 6);
                composer.updateRememberedValue(rememberedBack);
            }
            h1_2.a(showing, (Function0) rememberedBack, composer, 0);
            Unit unit = Unit.INSTANCE;
            // This second comparison uses its own slot, so it guards ShowContentEffect separately
            // from the ComposeLambdaHolder above.
            boolean effectChanged = composer.changed(showContent);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ShowContentEffect(showContent, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on `Unit`, so the effect is launched once when this group enters the
            // composition. A new `showContent` instance does not restart it; only the remembered
            // lambda is replaced.
            ComposerUtils.launchedEffect(composer, unit, (Function2) rememberedEffect);
            // The z-index is raised from 100 to 105 while the flag is true. This lifts the card
            // above the other z-index-100 dialogs in this file.
            Modifier materialized = ModifierUtils.zIndex(modifier, ((Boolean) showContent.getValue()).booleanValue() ? 105.0F : 100.0F);
            // One emphasized easing serves the 350 ms expand and every 300 ms exit spec.
            Easing easing = EmphasizedEasing.Instance;
            // Entry expands over 350 ms, against 280 ms in the centred dialogs.
            EnterTransition expandEnter = TransitionFactory.expandIn(AnimationSpecs.tween(350, 2, easing), 2);
            // A spring with stiffness 400. It is used for both the slide-in and the fade-in from
            // alpha 0.85, so the two finish together.
            SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
            Object rememberedSlideIn = composer.rememberedValue();
            if (rememberedSlideIn == empty) {
                // Slide-in and slide-out use SlideLambda(6) and SlideLambda(7), each remembered
                // once in its own slot.
                rememberedSlideIn = new SlideLambda(6);
                composer.updateRememberedValue(rememberedSlideIn);
            }
            // The fade-in gets its own spring spec with the same parameters, rather than reusing
            // the spring variable.
            EnterTransition enter = expandEnter.plus(TransitionFactory.slideIn(spring, (Function1) rememberedSlideIn)).plus(TransitionFactory.fadeIn(0.85F, AnimationSpecs.spring(0.0F, 400.0F, null, 5)));
            // The exit uses a 300 ms emphasized tween for shrink, slide and fade alike, ending at
            // alpha 0.85.
            ExitTransition shrinkExit = TransitionFactory.shrinkOut(AnimationSpecs.tween(300, 2, easing), 2);
            // slideSpec is a separate tween instance from the shrink and fade tweens, though all
            // three have the same parameters.
            TweenSpec slideSpec = AnimationSpecs.tween(300, 2, easing);
            Object rememberedSlideOut = composer.rememberedValue();
            if (rememberedSlideOut == empty) {
                rememberedSlideOut = new SlideLambda(7);
                composer.updateRememberedValue(rememberedSlideOut);
            }
            // This dialog emits no Box node and no backdrop layer: the single call draws over the
            // caller's modifier with its z-index. Its mask is (dirty2 & 0xe) | 0x30000, because &
            // binds before |.
            androidx.compose.animation.b.b(expanded, materialized, enter,
                    shrinkExit.plus(TransitionFactory.slideOut(slideSpec, (Function1) rememberedSlideOut)).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(300, 2, easing), 0.85F)), null,
                    ComposableLambdas.composableLambda(147413017, new ConsentDialogContent(colors, title, description, option, isOptionChecked, itemPaddingEnd, showContent, itemPaddingStart, bannerConfig, onConfirm), composer), composer, dirty2 & 0xe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Both masks are stored exactly as the caller gave them.
            endRestartGroup.updateScope = new ConsentDialogHost(expanded, modifier, title, description, option, colors, bannerConfig, itemPaddingStart, itemPaddingEnd, isOptionChecked, onConfirm, onDismiss, changed, changed1);
        }
    }

    /**
     * Reads the saved flag. It throws if the holder does not contain a Boolean.
     */
    public static final boolean isContentShown(ComposerStateHolder showContent) {
        // A null value fails as well, when the cast result is unboxed.
        return (Boolean) showContent.getValue();
    }

    /**
     * Centred dialog whose text comes from the resource id `descRes`. The id is compared with
     * `changedInt`, so a new id recomposes the card.
     */
    public static final void OptionDialog(boolean expanded, int descRes, ThemeColors colors, HazeState bannerConfig, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1742317426);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Example: passing the same id as last time reads 16, while a new id reads 32 and
            // stops the skip.
            dirty |= composer.changed(descRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bannerConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // Six slots: 0x12492 = 74898 under mask 0x12493.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // `onDismiss` occupies 0x70000. A value of 0x20000 means it changed, which rebuilds
            // the back handler.
            boolean invalid = (dirty & 0x70000) == 131072;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerKt.Empty) {
                remembered = new CallbackWrapper(onDismiss, 4);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            int expandedBits = dirty & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            // isLargeScreen goes only to the card content; the layout here is always centred.
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 100.0F);
            BiasAlignment contentAlignment = Alignments.CENTER;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // This is the same backdrop mask, 0x30db0, as in the other centred dialogs.
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2), TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2),
                    null, ComposableLambdas.composableLambda(-1171324716, new AnimatedVisibilityContent(onDismiss, 2), composer), composer, 0x30db0 | expandedBits);
            EnterTransition enter = TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2).plus(TransitionFactory.fadeIn(0.75F, AnimationSpecs.tween(300, 2, StandardEasing.Instance)));
            ExitTransition exit = TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(200, 2, EmphasizedEasing.Instance), 0.8F));
            // The card receives descRes, both callbacks and isLargeScreen, and the mask fixes only
            // its content slot.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(1257850365, new AnimatedVisibilityContent3(descRes, colors, bannerConfig, onDismiss, onConfirm, isLargeScreen), composer), composer, expandedBits | 0x30000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // OptionDialogWrapper stores the six arguments and the caller's changed.
            endRestartGroup.updateScope = new OptionDialogWrapper(expanded, descRes, colors, bannerConfig, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Centred rating dialog. `onRateSubmitted` is handed to the card content, while the back
     * handler wraps `onDismiss` only. The large-screen flag is not read here.
     */
    public static final void RatingDialog(boolean expanded, ThemeColors colors, HazeState bannerConfig, Function1 onRateSubmitted, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onRateSubmitted, "onRateSubmitted");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1162384608);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bannerConfig) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onRateSubmitted takes one argument and is compared by identity, so each new lambda
            // instance reads 2048.
            dirty |= composer.changedInstance(onRateSubmitted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Five slots give the same 9362 test as in ExploreDialog. For example, a new onDismiss
        // makes its slot 16384, which lacks the 0x2000 bit the test expects, so the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean invalid = (dirty & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerKt.Empty) {
                remembered = new CallbackWrapper(onDismiss, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            int expandedBits = dirty & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 100.0F);
            BiasAlignment contentAlignment = Alignments.CENTER;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The backdrop mask is again 0x30db0.
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2), TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2),
                    null, ComposableLambdas.composableLambda(-948539326, new AnimatedVisibilityContent(onDismiss, 6), composer), composer, expandedBits | 0x30db0);
            EnterTransition enter = TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2).plus(TransitionFactory.fadeIn(0.75F, AnimationSpecs.tween(300, 2, StandardEasing.Instance)));
            ExitTransition exit = TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(200, 2, EmphasizedEasing.Instance), 0.8F));
            // AnimatedRowContent gets colors, bannerConfig and both callbacks, but no large-screen
            // flag.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(1017704043, new AnimatedRowContent(colors, bannerConfig, onRateSubmitted, onDismiss), composer), composer, expandedBits | 0x30000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new MultiSlotContent(expanded, colors, bannerConfig, onRateSubmitted, onDismiss, changed);
        }
    }

    /**
     * Selection dialog keyed by string resource ids. Its skip rule mirrors ToggleConfirmDialog:
     * ten slots in `changed`, plus `brandConfirmation` in `changed1`.
     */
    public static final void SelectionDialog(boolean expanded, Modifier modifier, int title, int description, boolean isMultiSelect, ThemeColors colors, HazeState bannerConfig, float padding, float verticalPadding, boolean brandConfirmation, Function0 onConfirm, Composer composer, int changed, int changed1) {
        // Nothing is null-checked, and a null onConfirm is replaced below.
        composer.startRestartGroup(1569279775);
        // checkedBit holds 4, the changed value used for brandConfirmation.
        int checkedBit = 4;
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // title and description are int resource ids, so they are compared by value.
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        // The slot at 0x30000 is forced to static and is never compared.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(isMultiSelect) ? 16384 : 8192) : dirty) | 0x30000;
        if ((changed & 0x180000) == 0) {
            // colors is compared by identity, so a new ThemeColors reads 1048576.
            dirty2 |= composer.changedInstance(colors) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(bannerConfig) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(padding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // verticalPadding takes the top slot of changed, at 0x30000000, which is why
            // brandConfirmation moves into changed1.
            dirty2 |= composer.changed(verticalPadding) ? 536870912 : 268435456;
        }
        // `brandConfirmation` reads 4 when it changed and 2 when it did not.
        int dirty1 = (changed1 & 0x6) == 0 ? changed1 | (!composer.changed(brandConfirmation) ? 2 : checkedBit) : changed1;
        // Example: if only brandConfirmation changed, dirty1 & 3 reads 0 instead of 2, so the body
        // runs even when all ten slots in changed read the same.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty2 & 1)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (remembered == empty) {
                // StateLambda(7) is the fallback for a null onConfirm.
                remembered = new StateLambda(7);
                composer.updateRememberedValue(remembered);
            }
            // Remembered once, without keys. The same lambda instance is reused for the lifetime
            // of this slot.
            Function0 defaultConfirm = (Function0) remembered;
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            // onConfirm falls back to the remembered default only when none is given
            if (rememberedInit == empty) {
                // Both branches resolve onConfirm the same way; the branch only decides whether
                // StateLambda(9), the saveable initializer, is created and stored.
                onConfirm = onConfirm != null ? onConfirm : defaultConfirm;
                rememberedInit = new StateLambda(9);
                composer.updateRememberedValue(rememberedInit);
            } else {
                onConfirm = onConfirm != null ? onConfirm : defaultConfirm;
            }
            // Saveable with no inputs. The flag survives configuration changes.
            ComposerStateHolder showContent = (ComposerStateHolder) SaveableUtils.rememberSaveable(inputs, (Function0) rememberedInit, composer, 48);
            // The flag is read once per pass, as isContentShown does in ToggleConfirmDialog.
            boolean showing = unwrapFlagState(showContent);
            boolean stateChanged = composer.changed(showContent);
            Object rememberedBack = composer.rememberedValue();
            if (stateChanged || rememberedBack == empty) {
                // The holder is built with showContent and 9, and rebuilt only when the saved
                // holder compares unequal.
                rememberedBack = new ComposeLambdaHolder(showContent, 9);
                composer.updateRememberedValue(rememberedBack);
            }
            h1_2.a(showing, (Function0) rememberedBack, composer, 0);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = composer.changed(showContent);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                // ShowSelectionEffect takes showContent and null, and is replaced only when the
                // holder compares unequal.
                rememberedEffect = new ShowSelectionEffect(showContent, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on `Unit`, so the effect starts once when the group is inserted.
            ComposerUtils.launchedEffect(composer, unit, (Function2) rememberedEffect);
            // The z-index is 105 while shown and 99 otherwise. When hidden, this dialog sits one
            // level below the other z-index-100 dialogs.
            Modifier materialized = ModifierUtils.zIndex(modifier, ((Boolean) showContent.getValue()).booleanValue() ? 105.0F : 99.0F);
            // The enter and exit specs match ToggleConfirmDialog: a 350 ms expand, a spring slide
            // and fade-in, and a 300 ms exit.
            Easing easing = EmphasizedEasing.Instance;
            EnterTransition expandEnter = TransitionFactory.expandIn(AnimationSpecs.tween(350, 2, easing), 2);
            SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
            Object rememberedSlideIn = composer.rememberedValue();
            if (rememberedSlideIn == empty) {
                // SlideLambda(9) and SlideLambda(10) take the places that 6 and 7 hold in
                // ToggleConfirmDialog.
                rememberedSlideIn = new SlideLambda(9);
                composer.updateRememberedValue(rememberedSlideIn);
            }
            EnterTransition enter = expandEnter.plus(TransitionFactory.slideIn(spring, (Function1) rememberedSlideIn)).plus(TransitionFactory.fadeIn(0.85F, AnimationSpecs.spring(0.0F, 400.0F, null, 5)));
            ExitTransition shrinkExit = TransitionFactory.shrinkOut(AnimationSpecs.tween(300, 2, easing), 2);
            TweenSpec slideSpec = AnimationSpecs.tween(300, 2, easing);
            Object rememberedSlideOut = composer.rememberedValue();
            if (rememberedSlideOut == empty) {
                rememberedSlideOut = new SlideLambda(10);
                composer.updateRememberedValue(rememberedSlideOut);
            }
            // The content receives expanded as well as showContent, so it sees both the caller's
            // flag and the saved one; the mask again fixes only the content slot.
            androidx.compose.animation.b.b(expanded, materialized, enter,
                    shrinkExit.plus(TransitionFactory.slideOut(slideSpec, (Function1) rememberedSlideOut)).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(300, 2, easing), 0.85F)), null,
                    ComposableLambdas.composableLambda(-904646329, new SelectionDialogContent(colors, title, description, isMultiSelect, expanded, brandConfirmation, verticalPadding, showContent, padding, bannerConfig), composer), composer, dirty2 & 0xe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        // Whatever `onConfirm` holds after the body runs is replayed by the restart lambda.
        Function0 confirm = onConfirm;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // With a null argument, confirm holds the StateLambda(7) instance after an executed
            // pass, so the replay passes that lambda instead of null; after a skipped pass it
            // keeps the argument.
            endRestartGroup.updateScope = new SelectionDialogWrapper(expanded, modifier, title, description, isMultiSelect, colors, bannerConfig, padding, verticalPadding, brandConfirmation, confirm, changed, changed1);
        }
    }

    /**
     * Unboxes the same way isContentShown does; a null or non-Boolean value throws.
     */
    public static final boolean unwrapFlagState(ComposerStateHolder showContent) {
        return (Boolean) showContent.getValue();
    }

    /**
     * Text-entry dialog. `defaults` bit 8 (0x100) marks `onConfirm` as omitted, in which case the
     * card receives null.
     */
    public static final void EditTextDialog(boolean expanded, String title, String text, String hint, int maxLength, ThemeColors colors, HazeState bannerConfig, Function1 onSave, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // text is not checked here, but its length is read when the field state is rebuilt, so it
        // must be non-null whenever that happens.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1352245996);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // 0x6c00 marks the `hint` and `maxLength` slots as static, so they are never compared.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(text) ? 256 : 128) : dirty) | 0x6c00;
        // 0x6c00 is 0xc00 | 0x6000, the hint and maxLength slots, each set to 3.
        if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(colors) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty2 |= composer.changed(bannerConfig) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // onSave is a Function1 compared by identity: 8388608 when a new instance arrives.
            dirty2 |= composer.changedInstance(onSave) ? 8388608 : 4194304;
        }
        // confirmDefault is either 0x100 or 0, and only whether it is non-zero matters below.
        int confirmDefault = defaults & 0x100;
        Function0 confirm;
        if (confirmDefault != 0) {
            // With `onConfirm` defaulted, its slot is forced to static.
            dirty2 |= 0x6000000;
            // All three branches give confirm the argument; they differ only in the bits written
            // into dirty2.
            confirm = onConfirm;
        } else if ((changed & 0x6000000) == 0) {
            confirm = onConfirm;
            dirty2 |= composer.changedInstance(onConfirm) ? 67108864 : 33554432;
        } else {
            confirm = onConfirm;
        }
        if ((changed & 0x30000000) == 0) {
            // onDismiss is the tenth slot, at 0x30000000, and its full three bits, 0x70000000, are
            // read below.
            dirty2 |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        String hintValue;
        // hintValue and confirmValue are set in both branches before the restart lambda reads
        // them.
        Function0 confirmValue;
        // Ten slots: 0x12492492 = 306783378 under mask 0x12492493.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378, dirty2 & 1)) {
            // resolvedConfirm is null when defaulted and the argument otherwise, and this is what
            // the card content receives.
            Function0 resolvedConfirm = confirmDefault != 0 ? null : confirm;
            // The `onDismiss` slot is 0x70000000. A value of 0x20000000 means it changed.
            boolean dismissInvalid = (dirty2 & 0x70000000) == 536870912;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (dismissInvalid || remembered == empty) {
                remembered = new CallbackWrapper(onDismiss, 9);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            int expandedBits = dirty2 & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            // configuration and isLargeScreen are read on every pass and go only to the card
            // content.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            // The field value is reset when `text` changed or `expanded` changed. Reopening the
            // dialog therefore discards unsaved edits.
            boolean textInvalid = (dirty2 & 0x380) == 256 | expandedBits == 4;
            Object rememberedText = composer.rememberedValue();
            // The field resets on the first pass, on a new text, or when expanded flips; for
            // example, closing and reopening with the same text discards edits, because
            // expandedBits reads 4 on both of those passes.
            if (textInvalid || rememberedText == empty) {
                // length counts UTF-16 units, as TextRange does, so a surrogate pair adds 2.
                int length = text.length();
                // The cursor is placed at the end of the text. For "abc" the selection is the
                // collapsed range (3, 3); for empty text it is (0, 0).
                rememberedText = ComposerUtils.mutableStateOf(new TextFieldValue(4, TextRangeUtils.textRange(length, length), text));
                // The TextFieldValue lives in a mutable state, so edits made through the card
                // persist across passes until the reset above fires.
                composer.updateRememberedValue(rememberedText);
            }
            ComposerStateHolder textState = (ComposerStateHolder) rememberedText;
            Object rememberedFocus = composer.rememberedValue();
            // The DispatchHolder is remembered without keys, so the focus effect and the card
            // content share one instance for the life of the group.
            if (rememberedFocus == empty) {
                rememberedFocus = new DispatchHolder();
                composer.updateRememberedValue(rememberedFocus);
            }
            DispatchHolder dispatcher = (DispatchHolder) rememberedFocus;
            // The scope holder is shared with the focus effect, the backdrop and the card content.
            ScopeHolder scopeHolder = (ScopeHolder) composer.consume(CompositionLocals.scope);
            // expanded is boxed here to key the launched effect.
            Boolean expandedKey = expanded;
            // The focus effect is relaunched when `expanded` changes or when a different scope
            // holder is provided.
            boolean focusInvalid = expandedBits == 4 | composer.changed(scopeHolder);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusInvalid || rememberedFocusEffect == empty) {
                // FocusEffect captures expanded, the dispatcher and the scope holder current when
                // it is built.
                rememberedFocusEffect = new FocusEffect(expanded, dispatcher, scopeHolder, null);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            // The launched effect is keyed on `expanded`. Each open or close restarts it with the
            // current dispatcher.
            ComposerUtils.launchedEffect(composer, expandedKey, (Function2) rememberedFocusEffect);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A z-index of 10 keeps this backdrop below the z-index-100 dialogs.
            Modifier backdrop = ModifierUtils.zIndex(fillElement, 10.0F);
            // The card is always centred, whatever isLargeScreen says, unlike InfoDialog.
            BiasAlignment contentAlignment = Alignments.CENTER;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, backdrop);
            LayoutNodeCompanion.instance.getClass();
            LayoutNodeConstructor factory = LayoutNodeProps.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applyProperty(composer, measurePolicy, LayoutNodeProps.SetMeasurePolicy);
            ComposerUtils.applyProperty(composer, compositionLocalMap, LayoutNodeProps.SetCompositionLocals);
            LayoutNodeSetter reconcile = LayoutNodeProps.Reconcile;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeKeys.applyKeyHash(hashCode, composer, hashCode, reconcile);
            }
            ComposerUtils.applyProperty(composer, materialized, LayoutNodeProps.SetModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Unlike the other dialogs, this backdrop content also receives the scope holder.
            androidx.compose.animation.b.b(expanded, fillElement, TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2), TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2),
                    null, ComposableLambdas.composableLambda(-1740334862, new EditTextBackdrop(scopeHolder, onDismiss, 0), composer), composer, expandedBits | 0x30db0);
            EnterTransition enter = TransitionFactory.expandIn(AnimationSpecs.tween(280, 6, null), 2).plus(TransitionFactory.fadeIn(0.75F, AnimationSpecs.tween(300, 2, StandardEasing.Instance)));
            ExitTransition exit = TransitionFactory.shrinkOut(AnimationSpecs.tween(200, 6, null), 2).plus(TransitionFactory.fadeOut(AnimationSpecs.tween(200, 2, EmphasizedEasing.Instance), 0.8F));
            // The assignment inside the argument list also sets confirmValue for the restart
            // lambda, so with defaults = 0x100 both the card and the replay get null.
            androidx.compose.animation.b.b(expanded, boxScope.a(companion, contentAlignment), enter, exit, null,
                    ComposableLambdas.composableLambda(2016184681, new EditTextContent(configuration, isLargeScreen, colors, bannerConfig, title, dispatcher, textState, confirmValue = resolvedConfirm, scopeHolder, onDismiss, onSave), composer),
                    composer, expandedBits | 0x30000);
            composer.endNode();
            // hint and maxLength always take their default values here
            hintValue = "";
            // maxLength is reassigned in place, so the restart lambda stores 64 after an executed
            // pass.
            maxLength = 64;
        } else {
            composer.skipToGroupEnd();
            hintValue = hint;
            // On a skipped pass, the caller's `hint` and `confirm` are carried into the restart
            // lambda unchanged.
            confirmValue = confirm;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // defaults is stored unchanged, so a replay resolves the default for onConfirm in the
            // same way.
            endRestartGroup.updateScope = new EditTextWrapper(expanded, title, text, hintValue, maxLength, colors, bannerConfig, onSave, confirmValue, onDismiss, changed, defaults);
        }
    }
}
