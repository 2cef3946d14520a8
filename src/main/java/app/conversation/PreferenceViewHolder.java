/*
 * Finds six preference rows in the item view when the holder is created and bundles them into a
 * ContactsBinding, kept as binding; BadgeCallback reaches the badge rows through it. Each lookup
 * runs only if the one before it succeeded, and the first missing view aborts construction with a
 * NullPointerException naming that view.
 */
package app.conversation;

import app.viewhost.BaseViewHolder;
import app.bindings.ContactsBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import androidx.viewbinding.ViewBindings;

public final class PreferenceViewHolder extends BaseViewHolder {
    public final ContactsBinding binding;

    public PreferenceViewHolder(View view) {
        super(view);
        // id is updated before each lookup so the message at the end can name the view that was
        // missing.
        int id = R.id.boxView;
        PreferenceViewSea boxView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131361922);

        if (boxView != null) {
            id = R.id.mutedView;
            PreferenceViewSea mutedView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131361970);

            if (mutedView != null) {
                id = R.id.otherBadgeView;
                PreferenceViewSea otherBadgeView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131362098);

                if (otherBadgeView != null) {
                    id = R.id.regularBadgeView;
                    PreferenceViewSea regularBadgeView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131362258);

                    if (regularBadgeView != null) {
                        id = R.id.stickView;
                        PreferenceViewSea stickView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131362552);

                        if (stickView != null) {
                            id = R.id.space_4;
                            PreferenceViewSea spaceView = (PreferenceViewSea) ViewBindings.findChildViewById(view, 2131362873);

                            if (spaceView != null) {
                                // The root must be a LinearLayout; any other root type throws
                                // ClassCastException here.
                                LinearLayout root = (LinearLayout) view;
                                // The argument order fixes which row each binding field refers to,
                                // so it must follow ContactsBinding's constructor.
                                ContactsBinding contactsBinding = new ContactsBinding(boxView, mutedView, otherBadgeView, regularBadgeView, stickView, spaceView);
                                this.binding = contactsBinding;

                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
