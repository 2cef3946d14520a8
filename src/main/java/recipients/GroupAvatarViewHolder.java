/*
 * Binds an inflated group-recipient row to its child views. The constructor looks up eight
 * children by ID in a fixed chain: avatar, badge layout, group badge, expand arrow, title,
 * recipient list, contact count and group name. It stores them all in a GroupAvatarBinding. Each
 * lookup runs only if the previous one succeeded, so when several views are missing the
 * NullPointerException names the first one in that order.
 */
package recipients;

import binding.GroupAvatarBinding;
import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import androidx.viewbinding.ViewBindings;

public final class GroupAvatarViewHolder extends BaseViewHolder {
    public final GroupAvatarBinding binding;

    public GroupAvatarViewHolder(View view) {
        super(view);
        // i is overwritten before each lookup with the ID about to be searched, and the error
        // message resolves that ID to its resource name.
        int i = R.id.avatar;
        GroupAvatarViewSea avatar = (GroupAvatarViewSea) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = R.id.badgeLayout;
            FrameLayout badgeLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.badgeLayout);
            if (badgeLayout != null) {
                i = R.id.group_badge;
                AppCompatImageView groupBadge = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.group_badge);
                if (groupBadge != null) {
                    i = R.id.iv_expand_arrow;
                    ImageView ivExpandArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_expand_arrow);
                    if (ivExpandArrow != null) {
                        // This ID is assigned to i just like the others, so a missing title view
                        // still gets its resource name in the message.
                        i = 2131362361;
                        LiteTextView recipientTitle = (LiteTextView) ViewBindings.findChildViewById(view, 2131362361);
                        if (recipientTitle != null) {
                            i = R.id.rvRecipients;
                            RecyclerView rvRecipients = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRecipients);
                            if (rvRecipients != null) {
                                i = R.id.tvContactCount;
                                LiteTextView tvContactCount = (LiteTextView) ViewBindings.findChildViewById(view, R.id.tvContactCount);
                                if (tvContactCount != null) {
                                    i = R.id.tvGroupName;
                                    LiteTextView tvGroupName = (LiteTextView) ViewBindings.findChildViewById(view, R.id.tvGroupName);
                                    if (tvGroupName != null) {
                                        // The cast fails with ClassCastException unless the row's
                                        // root is a ConstraintLayout; the root itself is not
                                        // passed into the binding.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        this.binding = new GroupAvatarBinding(avatar, badgeLayout, groupBadge, ivExpandArrow, recipientTitle, rvRecipients, tvContactCount, tvGroupName);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
