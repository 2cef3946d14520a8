/*
 * A single click listener class with two actions, chosen by kind. Kind 0 calls the activity's
 * handleClick with true. Any other value logs the emoji popup layout's state and then shows its
 * popup view.
 */
package reply;

import android.util.Log;
import android.view.View;

import app.ui.binding.ChatScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupReplyLayout;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupViewSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

public final class ReplyClickListener implements View.OnClickListener {
    public ReplyClickListener(SamReplyActivitySea activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    public final SamReplyActivitySea activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int stability = SamReplyActivitySea.STABILITY;
                this.activity.handleClick(true);
                break;

            default:
                ChatScreenBinding binding = this.activity.mBinding;
                // A click before the activity sets mBinding throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                HVEmojiPopupReplyLayout popupLayout = (HVEmojiPopupReplyLayout) binding.emojiPopupLayout;

                // This debug log records the popup layout's height, popup height, Y position and
                // visibility when show is requested; it changes no state.
                Log.d("HVEmojiPopupReplyLayout", "show() called - currentHeight: " + popupLayout
                        .getHeight() + ", popupHeight: " + popupLayout.getPopupHeight() + ", Y: " + popupLayout
                        .getY() + ", visibility: " + popupLayout.getVisibility());

                HVEmojiPopupViewSea popupView = popupLayout.popupView;
                // With no popup view attached, the click does nothing.
                if (popupView != null) {
                    popupView.show();
                }
        }

    }
}
