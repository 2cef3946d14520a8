/*
 * Handles two click actions on the compose screen, chosen by index. Index 0 switches between the
 * emoji panel and the soft keyboard according to the activity's emojiShowing flag, and logs an
 * analytics event in both directions. Any other index opens the input panel through
 * toggleInputPanel(true).
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.ChatSettingsBinding;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupViewSea;

public final class EmojiToggleClickSea implements View.OnClickListener {
    /**
     * 0 is the emoji toggle; every other value opens the input panel.
     */
    public final int index;
    public final ComposeActivitySeaSea activity;

    public EmojiToggleClickSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final void onClick(View view) {
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        switch (this.index) {
            case 0:
                if (composeActivitySeaSea.emojiShowing) {
                    // Emoji panel is up: move focus back to the input and bring up the keyboard
                    ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                    if (chatSettingsBinding != null) {
                        HVEmojiPopupLayoutSea hVEmojiPopupLayoutSea = chatSettingsBinding.emojiPopupLayout;
                        // Focusability is set before requestFocus because an unfocusable view
                        // ignores the request, which would leave the keyboard with no target.
                        hVEmojiPopupLayoutSea.emojiPopupView.inputView.setFocusable(true);
                        hVEmojiPopupLayoutSea.emojiPopupView.inputView.requestFocus();
                        ((InputMethodManager) hVEmojiPopupLayoutSea.emojiPopupView.getContext().getSystemService("input_method")).showSoftInput(hVEmojiPopupLayoutSea.emojiPopupView.inputView, 1);
                    } else {
                        // Clicking before the binding is set throws here, and no event is logged.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ChatSettingsBinding chatSettingsBinding2 = composeActivitySeaSea.mBinding;
                    if (chatSettingsBinding2 != null) {
                        HVEmojiPopupViewSea emojiPopupView = chatSettingsBinding2.emojiPopupLayout.emojiPopupView;
                        // A null popup view is tolerated: the click then shows nothing but still
                        // logs the event.
                        if (emojiPopupView != null) {
                            emojiPopupView.show();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Runs after either branch, so the event counts both directions of the toggle.
                SamActivity.logEvent(composeActivitySeaSea, "action_click_emoji_compose");
                return;
            default:
                int i = ComposeActivitySeaSea.CLASS_TAG;
                composeActivitySeaSea.toggleInputPanel(true);
                return;
        }
    }
}
