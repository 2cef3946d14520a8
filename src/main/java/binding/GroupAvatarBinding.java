/*
 * Groups the eight views of a group-avatar row into one object so a holder can reach them as
 * fields. The constructor stores each argument in the final field of the same name and does
 * nothing else: no lookup, no null check, so whatever the caller passes, null included, is what
 * the fields hold.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * The views of a group-avatar row (recipients.GroupAvatarViewHolder finds them by id and hands them
 * over in this order).
 */
public final class GroupAvatarBinding {
    public final GroupAvatarViewSea avatar;
    public final FrameLayout badgeLayout;
    public final AppCompatImageView groupBadge;
    public final ImageView ivExpandArrow;
    public final LiteTextView recipientTitle;
    public final RecyclerView rvRecipients;
    public final LiteTextView tvContactCount;
    public final LiteTextView tvGroupName;

    /**
     * Arguments are positional and several share a type, such as the three LiteTextViews, so
     * swapping recipientTitle, tvContactCount and tvGroupName at a call site still compiles but
     * puts each text in the wrong view.
     */
    public GroupAvatarBinding(GroupAvatarViewSea avatar, FrameLayout badgeLayout, AppCompatImageView groupBadge, ImageView ivExpandArrow,
            LiteTextView recipientTitle, RecyclerView rvRecipients, LiteTextView tvContactCount, LiteTextView tvGroupName) {
        this.avatar = avatar;
        this.badgeLayout = badgeLayout;
        this.groupBadge = groupBadge;
        this.ivExpandArrow = ivExpandArrow;
        this.recipientTitle = recipientTitle;
        this.rvRecipients = rvRecipients;
        this.tvContactCount = tvContactCount;
        this.tvGroupName = tvGroupName;
    }
}
