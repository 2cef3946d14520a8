/*
 * Factory function that takes one view out of the binding's layout and returns that view. Removing
 * it from its parent lets another parent add it. The mode picks the message list (0), the toolbar
 * (1) or, for any other value, the content container. Each view is removed from its current
 * ViewGroup parent if it has one. The message list and content container are also set to layer
 * type 0 with a transparent background, while the toolbar is made visible.
 */
package app.actions2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui.binding.ChatSettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetacher implements Function1 {
    public final int mode;
    public final ChatSettingsBinding binding;

    @Override
    public final Object invoke(Object p0) {
        // The Context is only null-checked. Each returned view comes from the binding and is not
        // created from it.
        Context context = (Context) p0;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = this.binding.messageList.getParent();
                // Removal is skipped when there is no parent or the parent is not a ViewGroup. A
                // view that still has a parent cannot be added to another one.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                View reactionList = this.binding.messageList;
                if (viewGroup != null) {
                    viewGroup.removeView(reactionList);
                }
                // Layer type 0 is LAYER_TYPE_NONE and color 0 is fully transparent, so the list
                // draws with no layer of its own and no background.
                reactionList.setLayerType(0, null);
                reactionList.setBackgroundColor(0);
                return reactionList;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = this.binding.toolbar.getParent();
                ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                View actionBar = this.binding.toolbar;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(actionBar);
                }
                Intrinsics.checkNotNull(actionBar);
                // Visibility 0 is View.VISIBLE, so the toolbar shows even if the layout had hidden
                // it.
                actionBar.setVisibility(0);
                return actionBar;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = this.binding.contentContainer.getParent();
                ViewGroup viewGroup3 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                View contentContainer = this.binding.contentContainer;
                if (viewGroup3 != null) {
                    viewGroup3.removeView(contentContainer);
                }
                contentContainer.setLayerType(0, null);
                contentContainer.setBackgroundColor(0);
                return contentContainer;
            }
        }
    }

    /**
     * Nothing checks the mode. Repeated calls on one instance return the same view object each
     * time.
     */
    public ViewDetacher(ChatSettingsBinding chatSettingsBinding, int i) {
        this.mode = i;
        this.binding = chatSettingsBinding;
    }
}
