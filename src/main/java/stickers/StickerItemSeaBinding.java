/*
 * Binds one inflated sticker cell. bind finds the child with id container under the given root,
 * and the constructor keeps both views in final fields, so callers reach the cell without looking
 * it up again. getRoot hands back the same root that bind was given.
 */
package stickers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;

/** Holds the views of a sticker cell (layout sticker_item_sea): its container. */
public final class StickerItemSeaBinding {

    @NonNull
    public final View root;

    @NonNull
    public final View container;

    /**
     * Private, so bind is the only way to build one, and it passes only views it found.
     */
    private StickerItemSeaBinding(@NonNull View root, @NonNull View container) {
        this.root = root;
        this.container = container;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Looks up the container; a missing one stops with an exception that names its id. */
    @NonNull
    public static StickerItemSeaBinding bind(@NonNull View rootView) {
        int id = R.id.container;
        View container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            return new StickerItemSeaBinding(rootView, container);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
