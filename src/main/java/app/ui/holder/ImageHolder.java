/*
 * Builds an image item binding by looking up three required children of the item's FrameLayout,
 * and fails as soon as one is absent.
 */
package app.ui.holder;

import app.viewhost.BaseViewHolder;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.xb_2;
import androidx.viewbinding.ViewBindings;


public final class ImageHolder extends BaseViewHolder {
    public final xb_2 binding;

    public ImageHolder(View view) {
        super(view);
        final FrameLayout root = (FrameLayout) view;

        final int id1 = 2131362108, id2 = 2131362878, id3 = 2131362879, missingId;
        // Lookups run in order and stop at the first miss, so only that child's ID is reported,
        // even if later children are also absent.
        ImageView r1 = (ImageView) ViewBindings.findChildViewById(root, id1);
        if (r1 != null) {
            ImageView r2 = (ImageView) ViewBindings.findChildViewById(root, id2);
            if (r2 != null) {
                FrameLayout r3 = (FrameLayout) ViewBindings.findChildViewById(root, id3);
                if (r3 != null) {
                    xb_2 b = new xb_2(root, r1, r2, r3, 8);
                    this.binding = b;
                    return;
                }
                missingId = id3;
            } else {
                missingId = id2;
            }
        } else {
            missingId = id1;
        }
        // The resource name of the missing ID goes into the NullPointerException message, which
        // shows which child the layout lacks.
        Resources r = root.getResources();
        String name = r.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
