/*
 * Gives the my-theme screen its no-argument callbacks over MyThemeFragment, with the kind fixed at
 * construction choosing which. Kinds 0, 2, 3 and 4 return the click or event stream of one of the
 * fragment's adapters or of its empty-state helper. Kind 1 clears the pending theme, and any other
 * kind passes a back press to the hosting activity. MyThemeComposable uses kind 1 as dismiss and
 * kind 5 as back.
 */
package app.mytheme;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.colorpicker.EmptyStateHelper;
import app.ui.recycler.ColorThemeAdapter;
import app.ui.recycler.ConversationAdapter;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MyThemeResetAction implements Function0 {
    public final int kind;
    public final MyThemeFragment owner;

    public MyThemeResetAction(MyThemeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        MyThemeFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                ColorThemeAdapter emojiAdapter = fragment.emojiFavoriteAdapter;
                // Each stream branch throws UninitializedPropertyAccessException until the
                // fragment has assigned that field, so these kinds must only be invoked after
                // setup.
                if (emojiAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiFavoriteAdapter");
                    throw null;
                }
                return emojiAdapter.clicks;
            case 1:
                // Drops the theme awaiting confirmation without sending it anywhere, unlike
                // MyThemeCallbacks kind 0.
                fragment.pendingResult.setValue(null);
                return Unit.INSTANCE;
            case 2:
                ConversationAdapter stickerAdapter = fragment.stickerFavoriteAdapter;
                if (stickerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stickerFavoriteAdapter");
                    throw null;
                }
                return stickerAdapter.clicks;
            case 3:
                ColorThemeAdapter themeAdapter = fragment.messengerMyThemeAdapter;
                if (themeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messengerMyThemeAdapter");
                    throw null;
                }
                return themeAdapter.clicks;
            case 4:
                EmptyStateHelper dialog = fragment.emptyStateHelper;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("createEmojiDialogSea");
                    throw null;
                }
                return dialog.subject;
            default:
                // Forward to the hosting activity's back handling, if any.
                Activity activity = fragment.getActivity();
                ComponentActivity componentActivity = null;
                // A host that is not a ComponentActivity, or no host at all, makes this a no-op
                // that still returns Unit.
                if (activity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity;
                }
                if (componentActivity != null) {
                    OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        // Runs the most recently added enabled back callback, or the activity's
                        // fallback when none is enabled.
                        dispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
