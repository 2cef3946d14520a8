/*
 * Factory lambdas for Compose AndroidView slots that return views already inflated in a chat
 * screen binding: kind 0 the root view, kind 1 the mic button, any other kind the attach button.
 * Each one removes its view from the old parent first, because an Android View may have only one
 * parent and adding it elsewhere would throw IllegalStateException. The Context argument is only
 * checked for null.
 */
package app.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import app.ui.binding.ChatScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Takes a view out of its current parent so that Compose can host it
public final class ViewDetacher implements Function1 {
    public final int kind;
    public final ChatScreenBinding binding;

    public ViewDetacher(ChatScreenBinding chatScreenBinding, int kind) {
        this.binding = chatScreenBinding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg) {
        ChatScreenBinding chatScreenBinding;
        switch (this.kind) {
            case 0: {
                Context context = (Context) contextArg;
                Intrinsics.checkNotNullParameter(context, "it");
                chatScreenBinding = this.binding;
                View root = chatScreenBinding.root;
                ViewParent parent = root.getParent();
                // If the parent is not a ViewGroup, or there is no parent, the view is left where
                // it is.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(root);
                }
                // The root view gets layer type none and a transparent background; the binding's
                // own toolbar is set GONE, since Compose draws the toolbar instead.
                root.setLayerType(0, null);
                root.setBackgroundColor(0);
                View view = chatScreenBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(view, "viewToolBar");
                view.setVisibility(8);
                return chatScreenBinding.root;
            }
            case 1: {
                Context context = (Context) contextArg;
                Intrinsics.checkNotNullParameter(context, "it");
                chatScreenBinding = this.binding;
                // The same view instance is returned on every call, so hosting it in a second slot
                // would take it out of the first.
                ViewParent parent = chatScreenBinding.micButton.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                ImageView imageView = chatScreenBinding.micButton;
                if (viewGroup != null) {
                    viewGroup.removeView(imageView);
                }
                return imageView;
            }
            default: {
                Context context = (Context) contextArg;
                Intrinsics.checkNotNullParameter(context, "it");
                chatScreenBinding = this.binding;
                ViewParent parent = chatScreenBinding.attachButton.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                ImageView imageView = chatScreenBinding.attachButton;
                if (viewGroup != null) {
                    viewGroup.removeView(imageView);
                }
                return imageView;
            }
        }
    }
}
