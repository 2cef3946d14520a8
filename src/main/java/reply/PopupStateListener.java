/*
 * Keeps an activity's emoji-popup flag in step with popup lifecycle callbacks, for two screens
 * chosen by kind. Kind 0 targets SamReplyActivitySea and its emojiPopupShowing field; any other
 * value targets ComposeActivitySeaSea and its popupShowing field. The open and close callbacks set
 * the flag directly, syncOpenState copies the panel's actual showing state, and onDismiss clears
 * the flag and also emits TRUE on that activity's subject.
 */
package reply;

import app.instance.DimensionUtils;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.ChatSettingsBinding;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupReplyLayout;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

/**
 * Every callback casts the stored activity to the class matching kind, so kind 0 must be paired
 * with a SamReplyActivitySea and any other kind with a ComposeActivitySeaSea, or each callback
 * throws ClassCastException.
 */
public final class PopupStateListener extends DimensionUtils {
   public final SamThemedActivity activity;
   public final int kind;

   public PopupStateListener(SamThemedActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClosed() {
      switch (this.kind) {
         case 0: {
            SamReplyActivitySea activity = (SamReplyActivitySea) this.activity;
            // The flag is written only when it differs from the new value, so repeated calls leave
            // it as it is.
            if (activity.emojiPopupShowing) {
               activity.emojiPopupShowing = false;
            }
            return;
         }
         default: {
            ComposeActivitySeaSea activity = (ComposeActivitySeaSea) this.activity;
            if (activity.popupShowing) {
               activity.popupShowing = false;
            }
            return;
         }
      }
   }

   @Override
   public final void onOpened() {
      switch (this.kind) {
         case 0: {
            SamReplyActivitySea activity = (SamReplyActivitySea) this.activity;
            if (!activity.emojiPopupShowing) {
               activity.emojiPopupShowing = true;
            }
            return;
         }
         default: {
            ComposeActivitySeaSea activity = (ComposeActivitySeaSea) this.activity;
            if (!activity.popupShowing) {
               activity.popupShowing = true;
            }
            return;
         }
      }
   }

   @Override
   public final void syncOpenState() {
      switch (this.kind) {
         case 0: {
            SamReplyActivitySea activity = (SamReplyActivitySea) this.activity;
            ChatScreenBinding binding = activity.binding;
            // A missing binding throws Kotlin's UninitializedPropertyAccessException naming
            // mBinding; the throw null after it is never reached.
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            // binding.emojiPanel is cast to HVEmojiPopupReplyLayout to read whether it is showing,
            // and that result overwrites the flag when the two disagree.
            boolean showing = ((HVEmojiPopupReplyLayout) binding.emojiPanel).isShowing();
            if (activity.emojiPopupShowing != showing) {
               activity.emojiPopupShowing = showing;
            }
            return;
         }
         default: {
            ComposeActivitySeaSea activity = (ComposeActivitySeaSea) this.activity;
            ChatSettingsBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            boolean showing = binding.emojiPopup.isShowing();
            if (activity.popupShowing != showing) {
               activity.popupShowing = showing;
            }
            return;
         }
      }
   }

   @Override
   public final void onDismiss() {
      switch (this.kind) {
         case 0: {
            SamReplyActivitySea activity = (SamReplyActivitySea) this.activity;
            if (activity.emojiPopupShowing) {
               activity.emojiPopupShowing = false;
            }
            // After the flag is cleared, TRUE is emitted on messageSentSubject for the reply
            // screen; the compose branch emits it on dismissSubject instead.
            Boolean dismissed = Boolean.TRUE;
            activity.messageSentSubject.onNext(dismissed);
            return;
         }
         default: {
            ComposeActivitySeaSea activity = (ComposeActivitySeaSea) this.activity;
            if (activity.popupShowing) {
               activity.popupShowing = false;
            }
            Boolean dismissed = Boolean.TRUE;
            activity.dismissSubject.onNext(dismissed);
            return;
         }
      }
   }
}
