/*
 * Supplies views from a ContactsBinding so they can be placed in another container, and the
 * constructor's int chooses which view. Each call takes a Context, which is only null-checked,
 * removes the chosen view from its current parent, and returns that view. Id 0 returns the root
 * layout with its toolbar hidden, and any other id returns titleView.
 */
package ui.transition;

import common.ContactsBinding;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDetachAction implements Function1 {
    public final int $r8$classId;
    public final ContactsBinding views;

    public ViewDetachAction(ContactsBinding contactsBinding, int i10) {
        this.$r8$classId = i10;
        this.views = contactsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                ContactsBinding contactsBinding = this.views;
                ConstraintLayout constraintLayout = contactsBinding.rootView;
                ViewParent parent = constraintLayout.getParent();
                // A view can have only one parent, so removing it here lets the caller add the
                // returned view elsewhere without an IllegalStateException. When the parent is not
                // a ViewGroup or is null, nothing is removed.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(constraintLayout);
                }
                Toolbar toolbar = contactsBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                // 8 is View.GONE, so the toolbar takes no space in the returned layout.
                toolbar.setVisibility(8);
                return contactsBinding.rootView;
            default:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                ContactsBinding contactsBinding2 = this.views;
                // When the parent is not a ViewGroup or is null, the title is returned still
                // attached to wherever it is.
                ViewParent parent2 = contactsBinding2.titleView.getParent();
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                LiteTextView liteTextView = contactsBinding2.titleView;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(liteTextView);
                }
                return liteTextView;
        }
    }
}
