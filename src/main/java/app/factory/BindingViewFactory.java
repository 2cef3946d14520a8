/*
 * Supplies one of two views already inflated in a ContactsBinding, chosen by the kind fixed at
 * construction, each time the host calls with a Context. The same view objects come back on every
 * call, so each call first detaches the view and then sets the toolbar's visibility again.
 */
package app.factory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import bindings.ContactsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a view of the contacts screen's binding to the Compose host that shows it. Kind 0 gives the
 * screen's root (the search field and the list) with its own toolbar hidden; kind 1 gives the
 * toolbar, shown, to the top bar. Each view is first taken from its current parent, because a view
 * that still has a parent can't be added elsewhere.
 */
public final class BindingViewFactory implements Function1 {
    public final ContactsBinding binding;
    public final int kind;

    public BindingViewFactory(ContactsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The Context is only checked for null; the views come from the binding, not from it.
        Intrinsics.checkNotNullParameter((Context) arg, "it");
        // Any kind other than 0 selects the toolbar, so kind 1 is not tested exactly.
        View view = kind == 0 ? binding.root : binding.toolbar;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (kind == 0) {
            // The toolbar is drawn by the top bar (kind 1), so it takes no room in the content.
            binding.toolbar.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
