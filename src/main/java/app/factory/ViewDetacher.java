/*
 * Builds views for reuse out of a ContactsBinding, and each call takes a Context that is only
 * null-checked. Kind 0 detaches the binding's root, clears its layer and background, and
 * re-anchors the contacts list to fill it. Any other kind detaches the toolbar alone and makes it
 * visible.
 */
package app.factory;

import common.ContactsBinding;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDetacher implements Function1 {
    public final int kind;
    public final ContactsBinding holder;

    public ViewDetacher(ContactsBinding holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Context) arg, "it");
                ContactsBinding contactsBinding = holder;
                ConstraintLayout constraintLayout = (ConstraintLayout) contactsBinding.root;
                // Removing the view from its old parent comes first, since a view already attached
                // elsewhere cannot be given a new parent.
                ViewParent parent = constraintLayout.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(constraintLayout);
                }
                // Layer type 0 matches View.LAYER_TYPE_NONE, and a color of 0 is fully
                // transparent.
                constraintLayout.setLayerType(0, null);
                constraintLayout.setBackgroundColor(0);
                RecyclerView contacts = (RecyclerView) contactsBinding.contacts;
                ViewGroup.LayoutParams layoutParams = contacts.getLayoutParams();
                ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
                // Only ConstraintLayout params are changed. The top-to-bottom link is unset (-1),
                // top and bottom are tied to the parent (id 0), and height 0 is a match-constraint
                // height, so the list spans the root vertically.
                if (constraintParams != null) {
                    constraintParams.topToBottom = -1;
                    constraintParams.topToTop = 0;
                    constraintParams.bottomToBottom = 0;
                    constraintParams.height = 0;
                    contacts.setLayoutParams(constraintParams);
                }
                RecyclerView.LayoutManager layoutManager = contacts.getLayoutManager();
                LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // This applies only when the list uses a LinearLayoutManager; other managers are
                // left untouched.
                if (linearManager != null) {
                    linearManager.m1(false);
                }
                return (ConstraintLayout) contactsBinding.root;
            }
            default: {
                Intrinsics.checkNotNullParameter((Context) arg, "it");
                ContactsBinding contactsBinding = holder;
                ViewParent parent = ((Toolbar) contactsBinding.toolbar).getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                Toolbar toolbar = (Toolbar) contactsBinding.toolbar;
                if (viewGroup != null) {
                    viewGroup.removeView(toolbar);
                }
                Intrinsics.checkNotNull(toolbar);
                // Visibility 0 is View.VISIBLE, so the toolbar shows even if it was hidden before.
                toolbar.setVisibility(0);
                return toolbar;
            }
        }
    }
}
