/*
 * Layout listener that measures how much of the content container the bottom input area takes up
 * and stores the result in keyboardHeight. On each layout change it picks the top of the first
 * visible element among the scheduled content, the attachments and the message background. It
 * subtracts that top from the container height less bottomOffset. When that difference cannot be
 * formed, it falls back to the message background's own height.
 */
package app.actions2;

import android.view.View;

import app.ui.binding.ChatSettingsBinding;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledGroupHeightListener implements View.OnLayoutChangeListener {
    public final ChatSettingsBinding binding;
    public final int bottomOffset;
    public final MutableIntState keyboardHeight;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ChatSettingsBinding chatSettingsBinding = this.binding;
        View scheduledGroup = chatSettingsBinding.scheduledGroup;
        Intrinsics.checkNotNullExpressionValue(scheduledGroup, "scheduledGroup");
        int visibility = scheduledGroup.getVisibility();
        int measuredHeight = 0;
        View messageBackground = chatSettingsBinding.messageBackground;
        int inputTop;
        // Visibility 0 is View.VISIBLE. When the scheduled group shows, the top of its content
        // marks the start of the input area.
        if (visibility == 0) {
            inputTop = chatSettingsBinding.scheduledContent.getTop();
        } else {
            View attachments = chatSettingsBinding.attachments;
            Intrinsics.checkNotNullExpressionValue(attachments, "attachments");
            if (attachments.getVisibility() == 0) {
                inputTop = attachments.getTop();
            } else if (messageBackground.getTop() > 0) {
                inputTop = messageBackground.getTop();
            } else {
                // A top of 0 means no usable position, so the subtraction below is skipped.
                inputTop = 0;
            }
        }
        int contentAvailable = chatSettingsBinding.contentContainer.getHeight() - this.bottomOffset;
        // For example, a container of 1800 with an offset of 100 and an inputTop of 1500 gives
        // 200. If inputTop is 0 or not below the available height, the message background's height
        // is used instead.
        if (contentAvailable > 0 && inputTop > 0 && contentAvailable > inputTop) {
            measuredHeight = contentAvailable - inputTop;
        } else if (messageBackground.getHeight() > 0) {
            measuredHeight = messageBackground.getHeight();
        }
        // A zero result is never written, and the state is set only when the height actually
        // changes.
        if (measuredHeight > 0 && this.keyboardHeight.getIntValue() != measuredHeight) {
            this.keyboardHeight.setIntValue(measuredHeight);
        }
    }

    public ScheduledGroupHeightListener(ChatSettingsBinding chatSettingsBinding, int i, MutableIntState paddingValue) {
        this.binding = chatSettingsBinding;
        this.bottomOffset = i;
        this.keyboardHeight = paddingValue;
    }
}
