/*
 * Finds the chip's three child views once in the constructor and keeps them in a nested Binding.
 * Later code then reads fields instead of searching the view tree.
 */
package recipients;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.AvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

/** A recipient chip of the compose screen (layout recipient_list_item): avatar and name. */
public final class RecipientHolder extends BaseViewHolder {
    public final Binding binding;

    /** The chip's views. */
    public static final class Binding {
        public final LinearLayout container;
        public final AvatarViewSea avatar;
        public final SeaTextView name;

        public Binding(LinearLayout container, AvatarViewSea avatar, SeaTextView name) {
            this.container = container;
            this.avatar = avatar;
            this.name = name;
        }
    }

    /** Throws NullPointerException naming the first required id not found. */
    public RecipientHolder(View view) {
        super(view);
        // i always holds the id currently being looked up, so the exception names the first lookup
        // that came back null.
        int i = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            i = R.id.avatar;
            AvatarViewSea avatar = (AvatarViewSea) ViewBindings.findChildViewById(view, R.id.avatar);
            if (avatar != null) {
                i = R.id.title;
                SeaTextView name = (SeaTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (name != null) {
                    // binding is assigned only on this path; every other path ends at the throw,
                    // so the final field is always set when construction succeeds.
                    this.binding = new Binding(container, avatar, name);
                    return;
                }
            }
        }
        // For example, a layout that has container and avatar but no title fails with the resource
        // name of R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
