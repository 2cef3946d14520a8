/*
 * Looks up the row's child views by id when the holder is built and packs four of them into a
 * TaggedHolder exposed as binding, so adapters reach the views without looking them up again. The
 * lookups run as a chain, and the first view that is missing stops the chain and makes the
 * constructor throw.
 */
package app.conversation;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.AvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import app.ads.wrapper.TaggedHolder;
import app.viewhost.BaseViewHolder;
import androidx.viewbinding.ViewBindings;

public final class AvatarViewHolder extends BaseViewHolder {
    public final TaggedHolder binding;
    public AvatarViewHolder(View view) {
        super(view);
        // id always holds the id of the lookup in progress, so the exception at the end names
        // exactly the view that was not found.
        int id = R.id.primaryTextView;
        ImageView lockView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (lockView != null) {
            id = R.id.secondaryTextView;
            SeaTextView messageView = (SeaTextView) ViewBindings.findChildViewById(view, id);
            if (messageView != null) {
                id = R.id.textView;
                AvatarViewSea photoView = (AvatarViewSea) ViewBindings.findChildViewById(view, id);
                if (photoView != null) {
                    id = R.id.tv_point;
                    SeaTextView nameView = (SeaTextView) ViewBindings.findChildViewById(view, id);
                    if (nameView != null) {
                        id = R.id.space_4;
                        ImageView spaceView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (spaceView != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // binding is assigned only here, and every other path ends in the
                            // throw below, so a holder that was built never has a null binding.
                            binding = new TaggedHolder(lockView, messageView, photoView, nameView, 9);
                            return;
                        }
                    }
                }
            }
        }


        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
