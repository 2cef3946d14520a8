/*
 * Static entry points that forward each screen's arguments unchanged to the ScreenContentsKt
 * composables, plus two comparisons that pick a maximum. a, b and c pass their binding, colors,
 * callbacks, Composer and changed value straight through, and a and b also append a constant 0 as
 * the last argument. D returns the larger of two Comparables and keeps the first on a tie. E
 * builds a three-way maximum from two calls to D.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ScreenContentsKt;
import app.theme.ThemeColors;
import app.evberen.ViewBindingHolder;

import databinding.ConversationListBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screen contents under the names their Java screens call: a blocked conversations, b chat
 * bubble settings, c sticker store (composables in app/compose/ScreenContents.kt); D and E the
 * larger of two or three values (as kotlin.comparisons.maxOf), for the inset code.
 */
public final class n2_2 {
    private n2_2() {
    }

    /** Blocked conversations screen (BlockedScreenContent, ConsentFormLoader). */
    public static void a(ConversationListBinding binding, int selectionCount, ThemeColors colors, Function0 onBack, Function0 onInfo,
            Function0 onBlock, List threads, Function1 onThreadClick, Function0 onThreadsDismiss, Object dialog,
            Function0 onDialogConfirm, Function0 onDialogDismiss, Modifier modifier, Composer composer, int changed) {
        ScreenContentsKt.BlockedConversationsContent(binding, selectionCount, colors, onBack, onInfo, onBlock, threads, onThreadClick,
                onThreadsDismiss, dialog, onDialogConfirm, onDialogDismiss, modifier, composer, changed, 0);
    }

    /** Chat bubble settings screen (BubbleStyleLambda, BubbleContent). */
    public static void b(Object binding, Function0 onBack, Modifier modifier, ThemeColors colors, boolean gradientPickerVisible,
            Object colorAdapter, List bubbleStyles, Function0 onGradientPickerDismiss, Integer pendingTextColor,
            Function1 onTextColorApply, Function0 onTextColorDismiss, Composer composer, int changed) {
        ScreenContentsKt.BubbleSettingsContent(binding, onBack, modifier, colors, gradientPickerVisible, colorAdapter, bubbleStyles,
                onGradientPickerDismiss, pendingTextColor, onTextColorApply, onTextColorDismiss, composer, changed, 0);
    }

    /** Sticker store screen (EvbeRenComposable). */
    public static void c(ViewBindingHolder binding, ThemeColors colors, Function0 onBack, Composer composer, int changed) {
        ScreenContentsKt.StickerStoreContent(binding, colors, onBack, composer, changed);
    }

    /** The larger of a and b; a when they are equal. */
    public static Comparable D(Comparable a, Comparable b) {
        // The Comparables are raw, so a null a throws NullPointerException and values of unrelated
        // types can fail inside compareTo.
        return a.compareTo(b) >= 0 ? a : b;
    }

    /** The largest of a, b and c. */
    public static Comparable E(Comparable a, Comparable b, Comparable c) {
        // The inner call runs first and ties favour the earlier argument: a=3, b=5, c=5 gives D(5,
        // 5) = b, then D(3, b) = b.
        return D(a, D(b, c));
    }
}
