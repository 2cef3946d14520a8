/*
 * Keeps references to the six views of one row so an adapter finds them once, not on every bind.
 * The class does no lookup itself, so whoever builds it must pass views already found in the row.
 */
package contacts;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a sticker card row (layout sticker_card_item): the image, the badge, the subtitle, the title and the item background.
 */
public final class ContactsBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final View subtitle;

    @NonNull
    public final View title;

    @NonNull
    public final View itemLayout;

    /**
     * Each argument is stored as given in a final field; the NonNull marks carry no check at run
     * time.
     */
    public ContactsBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull View subtitle, @NonNull View title, @NonNull View itemLayout) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.subtitle = subtitle;
        this.title = title;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
