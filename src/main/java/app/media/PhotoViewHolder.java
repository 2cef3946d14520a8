/*
 * View holder for a PhotoView item; the item view is cast to PhotoView and wrapped in a
 * SingleViewBinding with argument 4, kept as zoomController.
 */
package app.media;

import android.view.View;

import app.viewhost.BaseViewHolder;
import app.databinding.SingleViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends BaseViewHolder {
    public final SingleViewBinding zoomController;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        PhotoView photoView = (PhotoView) itemView;
        this.zoomController = new SingleViewBinding(photoView, 4);
    }
}
