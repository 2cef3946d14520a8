/*
 * Builds a grid cell holding a square image and a second ImageView. Both are looked up by id when
 * the holder is built and wrapped, together with the FrameLayout root, in a TransportRequest kept
 * as binding, and a missing child aborts construction with an exception naming its resource.
 */
package app.conversation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import app.viewhost.BaseViewHolder;
import app.notification2.TransportRequest;
import androidx.viewbinding.ViewBindings;

public final class SquareImageViewHolder extends BaseViewHolder {
    public final TransportRequest binding;


    public SquareImageViewHolder(View view) {
        super(view);
        int id = R.id.itemImageView;

        SquareImageViewSea squareImageViewSea = (SquareImageViewSea) ViewBindings.findChildViewById(view, id);
        if (squareImageViewSea != null) {
            id = R.id.x_pro;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root view must be a FrameLayout, or this cast throws.
                FrameLayout frame = (FrameLayout) view;
                binding = new TransportRequest(frame, squareImageViewSea, imageView, false);
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
