/*
 * Three full-screen animated dialogs are drawn with Jetpack Compose: a plain message dialog, a
 * two-choice permission dialog and a date-and-time picker. Each one first hands the expanded flag
 * and a remembered wrapper around onDismiss to h1_2.a. It then emits a Box layout node that fills
 * the screen and sits above its siblings by zIndex. The Box holds two AnimatedVisibility layers: a
 * full-size layer whose content receives onDismiss, and a centered card whose content receives the
 * colors, the HazeState, the flag from g_2.h and the callbacks. Each function closes its restart
 * group by registering the same arguments, so Compose can rerun that call on its own. Five shared
 * content lambdas are built once in the static initializer.
 */
package app.ui.card;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import callback.CallbackWrapper;
import app.phone.PhoneNumberAdapter;
import com.google.android.gms.internal.measurement.h1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import holders.ComposeLambdaHolder;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.MenuAdapter;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerKt;
import picker.PickerLambda;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import slide.SlideLambda;
import app.compose.Bridges;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import spec.StateLambda;
import androidx.compose.animation.core.TweenSpec;
import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.compose.DialogBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ZIndexModifierKt;

import java.util.Calendar;
import java.util.Locale;

/**
 * Abstract and made only of static members, so it serves as a namespace for the dialog composables
 * and their shared content lambdas.
 */
public abstract class DialogsKt {

    /**
     * Each of the five content lambdas is created once in the static initializer from a
     * SwitchingLambda with its own index, 0 to 4, and a fixed key.
     */
    public static final ComposableLambdaImpl contentLambda1;
    public static final ComposableLambdaImpl contentLambda2;
    public static final ComposableLambdaImpl contentLambda3;
    public static final ComposableLambdaImpl contentLambda4;
    public static final ComposableLambdaImpl contentLambda5;
    /** The "done" label of RatingPromptContent's button (the same label as contentLambda3). */
    public static final ComposableLambdaImpl buttonContent;


    /**
     * Shows the card with summary while expanded is true and animates it away when expanded turns
     * false. onDismiss is null-checked first and throws NullPointerException when null; the other
     * arguments are not checked here.
     */
    public static final void SimpleDialog(boolean expanded, String summary, ThemeColors colors, HazeState bannerConfig, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(807129838);
        int dirty;
        // Each parameter owns three bits of dirty. When the caller has not already settled a slot,
        // this compares the argument with the last one and writes 4 for changed or 2 for same,
        // shifted three bits per parameter; summary, for example, gets 32 or 16.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bannerConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 0x2493 keeps the 'same' bit of all five slots plus bit 0. A result of 9362
        // (2+16+128+1024+8192) means every argument is unchanged, so the body may be skipped and
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // True only when the onDismiss slot reports changed (4 shifted left 12 is 16384). In
            // that case the remembered CallbackWrapper is rebuilt around the new callback rather
            // than the one from an earlier composition.
            boolean invalid = (dirty & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackWrapper(onDismiss, 6);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            // Only the expanded slot is forwarded, so callees that take expanded as their first
            // argument can reuse the same change information.
            int expandedBits = dirty & 0xe;
            h1_2.a(expanded, onBack, composer, expandedBits);
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            // fillElement serves twice: as the base of the Box modifier and as the modifier of the
            // full-size AnimatedVisibility layer.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // zIndex 100 draws this Box above any sibling in the same parent that has a lower
            // zIndex.
            Modifier backdrop = ZIndexModifierKt.zIndex(fillElement, 100.0F);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // Everything up to endNode emits the Box inline. The key hash, the composition locals
            // and the materialized modifier are read before startNode because they describe the
            // node it opens.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backdrop);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition the node is built from the factory; on later compositions the
            // existing node is reused, and the setters below apply the current values to it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 reconcile = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // value, so an unchanged hash is not applied again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, reconcile);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The full-size layer appears through expandIn over 280 ms and leaves through
            // shrinkOut over 200 ms, both with FastOutSlowIn easing, so it leaves 80 ms faster
            // than it arrives.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, fillElement, DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())), DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())),
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1177032756, true, new AnimatedVisibilityContent(onDismiss, 4), composer, 54), composer, expandedBits | 0x30db0, 0);
            // The card's enter transition pairs expandIn (280 ms) with a fadeIn that starts at
            // alpha 0.75 and lasts 300 ms, so the fade finishes 20 ms after the expansion.
            EnterTransition enter = DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.75F));
            // The exit shrinks over 200 ms while fading to alpha 0.8 with LinearOutSlowIn easing,
            // so both parts finish together.
            ExitTransition exit = DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getLinearOutSlowInEasing()), 0.8F));
            // BoxScope.align centers the card. Its content receives colors, bannerConfig, the
            // g_2.h result, summary and onDismiss.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, boxScope.align(companion, contentAlignment), enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1468948675, true, new AnimatedVisibilityContent2(colors, bannerConfig, isLargeScreen, summary, onDismiss), composer, 54), composer, expandedBits | 0x30000, 0);
            // Closes the node opened by startNode; both AnimatedVisibility calls above become its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope gets an object holding every argument and the original changed
        // value, so Compose can rerun only this call.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiSlotContent(expanded, summary, colors, bannerConfig, onDismiss, changed));
        }
    }

    /**
     * Uses the same Box and animations as SimpleDialog, with eight parameters. subtitle and the
     * three callbacks throw NullPointerException when null; tools, colors and bannerConfig are not
     * checked.
     */
    public static final void PermissionChoiceDialog(boolean expanded, String subtitle, PhoneNumberAdapter tools, ThemeColors colors, HazeState bannerConfig, Function0 onAlwaysClick, Function0 onOnceClick, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onAlwaysClick, "onAlwaysClick");
        Intrinsics.checkNotNullParameter(onOnceClick, "onOnceClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1386730533);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(tools) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(bannerConfig) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onAlwaysClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onOnceClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // With eight slots the 'same' pattern is 0x492492, which is 4793490
        // (2+16+128+1024+8192+65536+524288+4194304). Any changed argument, or bit 0 being set,
        // fails the comparison and the body runs.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // onDismiss is the eighth slot, bits 22 to 24. 4 shifted left 21 gives 8388608, the
            // value for changed.
            boolean invalid = (dirty & 0x1c00000) == 8388608;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackWrapper(onDismiss, 7);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            int expandedBits = dirty & 0xe;
            // Only onDismiss is wrapped for this call; onAlwaysClick and onOnceClick reach the
            // card content alone.
            h1_2.a(expanded, onBack, composer, expandedBits);
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backdrop = ZIndexModifierKt.zIndex(fillElement, 100.0F);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backdrop);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 reconcile = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, reconcile);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AnimatedVisibilityKt.AnimatedVisibility(expanded, fillElement, DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())), DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())),
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(2145332793, true, new AnimatedVisibilityContent(onDismiss, 5), composer, 54), composer, expandedBits | 0x30db0, 0);
            EnterTransition enter = DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.75F));
            ExitTransition exit = DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getLinearOutSlowInEasing()), 0.8F));
            // The card content receives subtitle, tools and all three callbacks together with the
            // styling values and the g_2.h flag.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, boxScope.align(companion, contentAlignment), enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1634330608, true, new PermissionChoiceContent(colors, bannerConfig, isLargeScreen, subtitle, tools, onOnceClick, onDismiss, onAlwaysClick), composer, 54), composer, expandedBits | 0x30000, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the same eight arguments and changed, so a state-driven recomposition
            // reruns this dialog with them.
            endRestartGroup.updateScope(new BannerContentWrapper(expanded, subtitle, tools, colors, bannerConfig, onAlwaysClick, onOnceClick, onDismiss, changed));
        }
    }

    /**
     * Seeds a date picker state and a time picker state from a remembered Calendar and adds a
     * remembered visibility flag. It passes these, with the Calendar and onDateTimeSelected, to
     * the card content. onDateTimeSelected and onDismiss throw NullPointerException when null.
     */
    public static final void DateTimePickerDialog(boolean expanded, long initialTime, ThemeColors colors, HazeState bannerConfig, Function1 onDateTimeSelected, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDateTimeSelected, "onDateTimeSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-791669360);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The initialTime slot gets 0x10, the 'same' value, without composer.changed being
            // called on it.
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bannerConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDateTimeSelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // Six slots give the 'same' pattern 0x12492, which is 74898 (2+16+128+1024+8192+65536).
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // initialTime defaults to the current time
            composer.startDefaults();
            int dirtyDefaults;
            // Bit 0 of changed together with valid defaults marks a recomposition of this same
            // call. The defaults group is then skipped and the passed initialTime is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x70 removes the initialTime slot in both branches, so the later checks
                // on dirtyDefaults never read it.
                dirtyDefaults = dirty & ~0x70;
            } else {
                initialTime = System.currentTimeMillis();
                dirtyDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // The Calendar is rebuilt only when initialTime differs from the last composition. A
            // value 1000 ms later gives a new instance set to that time, while an equal value
            // keeps the remembered instance.
            boolean timeChanged = composer.changed(initialTime);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (timeChanged || remembered == empty) {
                Calendar instance = Calendar.getInstance();
                remembered = instance;
                instance.setTimeInMillis(initialTime);
                composer.updateRememberedValue(remembered);
            }
            Calendar calendar = (Calendar) remembered;
            // The date picker's starting selection is the Calendar's time, so it follows
            // initialTime through the remembered Calendar.
            Long selectedMillis = calendar.getTimeInMillis();
            // localeInfo holds the default year range of DatePickerDefaults and formatter its
            // all-dates SelectableDates. Both go straight into rememberDatePickerState.
            IntRange localeInfo = DatePickerDefaults.INSTANCE.getYearRange();
            SelectableDates formatter = DatePickerDefaults.INSTANCE.getAllDates();
            composer.startReplaceableGroup(2088426481);
            // Reading LocalConfiguration makes this composition depend on it, so a configuration
            // change recomposes the dialog.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            composer.endReplaceableGroup();
            Object[] dateInputs = new Object[0];
            DatePickerState dateState = DialogBridges.rememberDatePickerState(selectedMillis, localeInfo, formatter, composer, 0);
            // The formatter is pushed into the state on every composition. A restored state
            // therefore always formats with the current formatter.
            // The visibility flag starts false and is remembered without keys. It is not saveable,
            // so it resets after process recreation.
            Object rememberedShow = composer.rememberedValue();
            if (rememberedShow == empty) {
                rememberedShow = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedShow);
            }
            MutableState showContent = (MutableState) rememberedShow;
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so a Calendar at 14:05 gives
            // initialHour 14 and initialMinute 5.
            int initialHour = calendar.get(11);
            int initialMinute = calendar.get(12);
            Object[] timeInputs = new Object[0];
            // The false argument requests a 12-hour clock layout rather than a 24-hour one.
            TimePickerState timeState = TimePickerKt.rememberTimePickerState(initialHour, initialMinute, false, composer, 0, 4);
            // onDismiss sits in slot five, and 4 shifted left 15 is 131072. The remembered
            // DismissAction is therefore rebuilt only when onDismiss changes, and it also receives
            // the showContent state.
            boolean dismissInvalid = (dirtyDefaults & 0x70000) == 131072;
            Object rememberedBack = composer.rememberedValue();
            if (dismissInvalid || rememberedBack == empty) {
                rememberedBack = new DismissAction(onDismiss, showContent, 1);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 goBack = (Function0) rememberedBack;
            int expandedBits = dirtyDefaults & 0xe;
            // Back handling uses goBack, which holds both onDismiss and showContent, rather than
            // onDismiss alone as in the other two dialogs.
            h1_2.a(expanded, goBack, composer, expandedBits);
            boolean isLargeScreen = android.support.v4.media.session.g_2.h(composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // This Box uses zIndex 10 where the other two dialogs use 100. If it shares a parent
            // with one of them, theirs is drawn on top.
            Modifier backdrop = ZIndexModifierKt.zIndex(fillElement, 10.0F);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backdrop);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 reconcile = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, reconcile);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The full-size layer uses the same 280 ms expand and 200 ms shrink as the other
            // dialogs; its content receives onDismiss only.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, fillElement, DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())), DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())),
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(1316155502, true, new AnimatedVisibilityContent(onDismiss, 7), composer, 54), composer, 0x30db0 | expandedBits, 0);
            EnterTransition enter = DialogBridges.expandIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.75F));
            ExitTransition exit = DialogBridges.shrinkOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getLinearOutSlowInEasing()), 0.8F));
            // The card content gets both picker states, the showContent flag, the remembered
            // Calendar and both callbacks, all obtained from the remember calls above.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, boxScope.align(companion, contentAlignment), enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-656690075, true, new QuestionContent(colors, bannerConfig, isLargeScreen, dateState, timeState, showContent, onDismiss, calendar, onDateTimeSelected), composer, 54), composer, expandedBits | 0x30000, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures initialTime as it stands at this point, after the defaults block
            // above has run.
            endRestartGroup.updateScope(new DateTimeWrapper(expanded, initialTime, colors, bannerConfig, onDateTimeSelected, onDismiss, changed));
        }
    }

    static {
        // Runs once when the class is loaded. Each ComposableLambdaImpl gets a fixed key and false
        // for its tracked flag.
        SwitchingLambda lambda0 = new SwitchingLambda(0);
        contentLambda1 = new ComposableLambdaImpl(1485924675, false, lambda0);
        SwitchingLambda lambda1 = new SwitchingLambda(1);
        contentLambda2 = new ComposableLambdaImpl(285681492, false, lambda1);
        SwitchingLambda lambda2 = new SwitchingLambda(2);
        contentLambda3 = new ComposableLambdaImpl(-448915466, false, lambda2);
        SwitchingLambda lambda3 = new SwitchingLambda(3);
        contentLambda4 = new ComposableLambdaImpl(1632897554, false, lambda3);
        SwitchingLambda lambda4 = new SwitchingLambda(4);
        contentLambda5 = new ComposableLambdaImpl(-23020422, false, lambda4);
        // buttonContent is the very same ComposableLambdaImpl object as contentLambda3, not a
        // second instance, so both share one key.
        buttonContent = contentLambda3;
    }
}
