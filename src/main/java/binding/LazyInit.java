/*
 * Keeps up to five row views under neutral names and fills the inherited layouts.ItemBinding names
 * that the store lists read, with kind choosing the mapping. The constructor first places the
 * arguments, rotating them for kind 12, then copies the placed views into the inherited fields for
 * kinds 14 and 16. bind finds a theme row's three views by id and builds a kind 16 instance whose
 * fourth and fifth views are null.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of one of the rows that share this holder; kind tells the layouts apart:
 * kind 12 (color row): firstView the description, secondView the name, thirdView the background
 * view, fourthView the check box, fifthView the color icon;
 * kind 14 (card header): firstView and secondView the checked and unchecked icons, thirdView the
 * title, fourthView the title background, fifthView the border;
 * kind 16 (theme row, from bind): firstView the thumbnail, secondView the premium icon, thirdView
 * the title.
 */
public final class LazyInit extends layouts.ItemBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;

    /** The arguments are in the order of the row's ids. */
    public LazyInit(View first, View second, View third, View fourth, View fifth, int kind) {
        this.kind = kind;
        // Kind 12 rotates the arguments: argument 1 goes to fourthView, argument 2 to fifthView,
        // and arguments 3, 4 and 5 move up to firstView, secondView and thirdView. Every other
        // kind keeps them in place.
        if (kind == 12) {
            this.fourthView = first;
            this.fifthView = second;
            this.firstView = third;
            this.secondView = fourth;
            this.thirdView = fifth;
        } else {
            this.firstView = first;
            this.secondView = second;
            this.thirdView = third;
            this.fourthView = fourth;
            this.fifthView = fifth;
        }
        // The names of layouts.ItemBinding, for the rows the store lists show.
        if (kind == 14) {
            this.avatarView = this.firstView;
            this.iconView = this.secondView;
            this.contentView = this.thirdView;
            this.secondaryView = this.fourthView;
            this.labelView = this.fifthView;
        } else if (kind == 16) {
            // For kind 16, secondView serves as both secondaryView and iconView, and avatarView is
            // never assigned.
            this.contentView = this.firstView;
            this.secondaryView = this.secondView;
            this.iconView = this.secondView;
            this.labelView = this.thirdView;
        }
    }

    /**
     * Binds a theme row (layout theme_list_item). Throws NullPointerException naming the first
     * required id not found.
     */
    public static LazyInit bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // that was not found. The nested ifs stop at the first null.
        int id = 2131362725;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = 2131362345;
            ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon != null) {
                id = 2131362948;
                LiteTextView title = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The two nulls fill the fourth and fifth slots, which a theme row does not
                    // have.
                    return new LazyInit(thumbnail, premiumIcon, title, null, null, 16);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
