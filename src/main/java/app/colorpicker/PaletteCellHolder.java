/*
 * Holds one palette cell from an inflated item view: the constructor finds the child
 * PaletteCellSea by id and routes its clicks to a GalleryClickDispatcher built with this holder.
 */
package app.colorpicker;

import android.view.View;
import android.widget.LinearLayout;

import app.factory.LambdaDispatcher;

import app.media.GalleryClickDispatcher;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea.PaletteCellSea;

import androidx.viewbinding.ViewBindings;

public final class PaletteCellHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Left null by the constructor; PaletteAdapter assigns it right after creating the holder.
     */
    public LambdaDispatcher listener;
    public final PaletteCellSea cell;

    public PaletteCellHolder(View view) {
        super(view);
        PaletteCellSea paletteCellSea = (PaletteCellSea) ViewBindings.findChildViewById(view, 2131362568);
        // A layout without that child fails with a NullPointerException naming the missing
        // resource, and a root that is not a LinearLayout fails the cast.
        if (paletteCellSea == null) {
            String resourceName = view.getResources().getResourceName(2131362568);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearLayout root = (LinearLayout) view;
            this.cell = paletteCellSea;
            paletteCellSea.setOnClickListener(new GalleryClickDispatcher(this, 1));
        }
    }
}
