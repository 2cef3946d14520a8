/*
 * Turns one-argument calls from the my-theme screen into actions on its MyThemeFragment, with the
 * kind fixed at construction choosing the action. Kind 1 stores a theme in the fragment's
 * pendingResult. Kind 0 confirms that theme by sending it on settingsChanges and then clearing
 * pendingResult. The remaining kinds turn off the fragment's item animations and hand an emoji or
 * sticker back unchanged. MyThemeComposable passes kind 0 as the dialog's apply callback.
 */
package app.mytheme;

import android.app.Activity;

import androidx.constraintlayout.widget.Group;

import binding.BackgroundBinding;
import app.entity.EmojiEntity;
import app.entity.StickerEntity;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MyThemeCallbacks implements Function1 {
    public final int kind;
    public final MyThemeFragment owner;

    public MyThemeCallbacks(MyThemeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        MyThemeFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for any other type, and checkNotNullParameter
                // then rejects null.
                ThemeEntity selected = (ThemeEntity) p0;
                Intrinsics.checkNotNullParameter(selected, "theme");
                Activity activity = fragment.getActivity();
                MyThemeActivitySea themeActivity = null;
                // With any other host activity, or none, the binding step is skipped, but the
                // theme is still sent and cleared below.
                if (activity instanceof MyThemeActivitySea) {
                    themeActivity = (MyThemeActivitySea) activity;
                }
                if (themeActivity != null) {
                    BackgroundBinding activityBinding = themeActivity.mBinding;
                    // An unset mBinding throws here instead of continuing with a half-built
                    // activity.
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    android.support.v4.media.session.g_2.X((Group) activityBinding.emptyGroup, true);
                }
                // This is sent before pendingResult is cleared, so a handler that runs inside
                // onNext, such as the view model's onSettingsClick, still finds the picked theme
                // pending and saves it instead of opening the store.
                fragment.settingsChanges.onNext(selected);
                fragment.pendingResult.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ThemeEntity theme = (ThemeEntity) p0;
                Intrinsics.checkNotNullParameter(theme, "it");
                // Marks the theme as awaiting confirmation. MyThemeComposable reads this value as
                // the selected theme, and kind 0 or MyThemeResetAction kind 1 clears it.
                fragment.pendingResult.setValue(theme);
                return Unit.INSTANCE;
            case 2:
                EmojiEntity emoji = (EmojiEntity) p0;
                Intrinsics.checkNotNullParameter(emoji, "it");
                fragment.disableItemAnimations();
                // The emoji is returned as is, so this kind works as a pass-through map step;
                // RxCallbackAdapter kind 6 casts the result back to EmojiEntity.
                return emoji;
            // Every kind above 2 lands here, and unlike kind 2 a null sticker is not rejected.
            default:
                StickerEntity sticker = (StickerEntity) p0;
                fragment.disableItemAnimations();
                return sticker;
        }
    }
}
