/*
 * Layout callback that brings the emoji popup and spacing views in line with the insets and
 * keyboard state captured at construction. Each call sets the popup layout's bottom padding to the
 * inset. It then either records the keyboard height above the inset in the popup view and
 * completes a pending show, or marks the keyboard closed. Finally it sizes the bottom spacer and
 * pads the content container from dp values converted through the density, changing each view only
 * when its value differs.
 */
package app.actions2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ChatSettingsBinding;
import popup.EmojiPopupListener;

import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupViewSea;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.compose.Bridges;

public final class EmojiPopupInsetsApplier implements Function1 {
    public final androidx.compose.ui.unit.Density density;
    public final ChatSettingsBinding binding;
    public final int bottomInset;
    public final boolean keyboardVisible;
    public final int minimumHeight;
    public final float startPaddingDp;
    public final float endPaddingDp;
    public final MutableIntState keyboardHeight;

    @Override
    public final Object invoke(Object p0) {
        ConstraintLayout constraintLayout = (ConstraintLayout) p0;
        // The ConstraintLayout argument is only null-checked. All views come from the binding.
        Intrinsics.checkNotNullParameter(constraintLayout, "<unused var>");
        int paddingLeft = (int) Bridges.toPx(this.density, this.startPaddingDp);
        int paddingRight = (int) Bridges.toPx(this.density, this.endPaddingDp);
        HVEmojiPopupLayoutSea chatActionsContainer = this.binding.emojiPopupLayout;
        // Padding is rewritten only when the bottom differs from the inset. When it is rewritten,
        // the left, top and right padding are set to 0.
        if (chatActionsContainer.getPaddingBottom() != this.bottomInset) {
            chatActionsContainer.setPadding(0, 0, 0, this.bottomInset);
        }
        // When the keyboard is visible but its height does not exceed the inset, neither branch
        // runs and the popup keeps its previous state.
        if (this.keyboardVisible && this.keyboardHeight.getIntValue() > this.bottomInset) {
            // This is the keyboard height above the inset. For example, a keyboard of 900 px with
            // an inset of 120 px gives 780 px.
            int i = this.keyboardHeight.getIntValue() - this.bottomInset;
            HVEmojiPopupViewSea vMEmojiPopup = chatActionsContainer.popupView;
            if (vMEmojiPopup != null) {
                vMEmojiPopup.keyboardOpen = true;
                // The stored height is rewritten only when it changed or a show is pending, which
                // also limits writes to shared preferences.
                if (i > 0 && (vMEmojiPopup.keyboardHeight != i || vMEmojiPopup.showPending)) {
                    vMEmojiPopup.keyboardHeight = i;
                    vMEmojiPopup.popupHeight = i;
                    // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so the key ends
                    // in landscape or portrait. apply() writes asynchronously.
                    Context context = vMEmojiPopup.context;
                    // the measured keyboard height is remembered per orientation
                    context.getSharedPreferences("emoji-preference-manager", 0).edit()
                            .putInt("keyboard_height_"
                            .concat(context.getResources().getConfiguration().orientation == 2 ? "landscape" : "portrait"),
                            i).apply();
                }
                FrameLayout.LayoutParams layoutParams = vMEmojiPopup.popupParams;
                // The params height is set from resolveHeight(popupHeight) on every open pass,
                // even when the stored height did not change.
                layoutParams.height = vMEmojiPopup.resolveHeight(vMEmojiPopup.popupHeight);
                EmojiPopupListener iVar = vMEmojiPopup.listener;
                if (iVar != null) {
                    vMEmojiPopup.resolveHeight(vMEmojiPopup.popupHeight);
                    iVar.onKeyboardOpened();
                }
                // A pending show is completed here. The params are applied, the flag is cleared,
                // the soft keyboard is hidden through the anchor view's window token, and then the
                // popup is shown. A later call with the flag cleared skips this block.
                if (vMEmojiPopup.showPending) {
                    vMEmojiPopup.setLayoutParams(layoutParams);
                    vMEmojiPopup.showPending = false;
                    View view = vMEmojiPopup.anchorView;
                    ((InputMethodManager) view.getContext().getApplicationContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    vMEmojiPopup.showPopup();
                }
            }
        } else if (!this.keyboardVisible) {
            HVEmojiPopupViewSea vMEmojiPopup2 = chatActionsContainer.popupView;
            if (vMEmojiPopup2 != null) {
                vMEmojiPopup2.keyboardOpen = false;
                // wasShowing is true only when the popup has a parent and its params height
                // exceeds 50 px.
                vMEmojiPopup2.wasShowing = vMEmojiPopup2.getParent() != null && vMEmojiPopup2.popupParams.height > 50;
                if (vMEmojiPopup2.listener != null) {
                    // The height is recomputed only when a listener exists, just before the
                    // listener is told the keyboard closed.
                    vMEmojiPopup2.popupParams.height = vMEmojiPopup2.resolveHeight(vMEmojiPopup2.popupHeight);
                    vMEmojiPopup2.listener.onKeyboardClosed();
                }
            }
        }
        View v1 = this.binding.bottomSpacer;
        int i2 = this.bottomInset;
        // The spacer normally matches the inset but grows to minimumHeight while the keyboard is
        // visible. For example, an inset of 0 and a minimum of 48 give 48 with the keyboard up and
        // 0 without.
        if (this.keyboardVisible && this.minimumHeight > i2) {
            i2 = this.minimumHeight;
        }
        ViewGroup.LayoutParams layoutParams2 = v1.getLayoutParams();
        // A spacer with no layout params is left untouched, and setLayoutParams runs only on a
        // real change.
        if (layoutParams2 != null && layoutParams2.height != i2) {
            layoutParams2.height = i2;
            v1.setLayoutParams(layoutParams2);
        }
        View contentContainer = this.binding.contentContainer;
        // Whenever the horizontal padding changes, the top and bottom padding of the content
        // container are set to 0.
        if (!(contentContainer.getPaddingLeft() == paddingLeft && contentContainer.getPaddingRight() == paddingRight)) {
            contentContainer.setPadding(paddingLeft, 0, paddingRight, 0);
        }
        return Unit.INSTANCE;
    }

    public EmojiPopupInsetsApplier(androidx.compose.ui.unit.Density density, ChatSettingsBinding chatSettingsBinding, int i, boolean z, int i2, float f, float f2, MutableIntState paddingValue) {
        this.density = density;
        this.binding = chatSettingsBinding;
        this.bottomInset = i;
        this.keyboardVisible = z;
        this.minimumHeight = i2;
        this.startPaddingDp = f;
        this.endPaddingDp = f2;
        this.keyboardHeight = paddingValue;
    }
}
