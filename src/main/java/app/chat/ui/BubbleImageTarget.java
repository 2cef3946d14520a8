/*
 * Sizes a media bubble once its bitmap has loaded and then shows that bitmap in it. MediaBinder
 * creates one target per bind and passes itself, so the display metrics come from its context. The
 * holder is cast to MediaViewHolder, so the target only works for media rows.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.target.ImageTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.jalrifen.formessenger.messages.commonsea.widget.BubbleImageViewSea;

public final class BubbleImageTarget extends ImageTarget {
    public final MediaBinder binder;
    public final BaseViewHolder holder;

    public BubbleImageTarget(MediaBinder binder, BaseViewHolder baseViewHolder) {
        super(0);
        this.binder = binder;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Large bitmaps get a 250 dp square box and small ones a 90 dp box, both converted to pixels
     * with the screen density. The box is set before the bitmap is shown, so the image appears at
     * its final size.
     */
    @Override
    public final void onResourceReady(Object obj) {
        BaseViewHolder baseViewHolder;
        Bitmap bitmap = (Bitmap) obj;
        int width = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        DisplayMetrics displayMetrics = this.binder.context.getResources().getDisplayMetrics();
        // This is the 128 dp limit in pixels. For example, at density 2.0 it is 256 px.
        int i_2 = (int) ((128.0f * displayMetrics.density));
        // A bitmap is large if either side is over the limit. At density 2.0, a 300×200 bitmap is
        // large and gets a 500×500 px box. A 100×100 bitmap is small and gets 180×180 px.
        if (width > i_2 || height2 > i_2) {
            baseViewHolder = this.holder;
            MediaViewHolder mediaViewHolder = (MediaViewHolder) baseViewHolder;
            ViewGroup.LayoutParams layoutParams = ((BubbleImageViewSea) mediaViewHolder.binding.bubbleImage).getLayoutParams();
            layoutParams.height = (int) (250.0f * displayMetrics.density);
            layoutParams.width = (int) (250.0f * displayMetrics.density);
            ((BubbleImageViewSea) ((MediaViewHolder) baseViewHolder).binding.bubbleImage).setLayoutParams(layoutParams);
        } else {
            baseViewHolder = this.holder;
            MediaViewHolder mediaViewHolder2 = (MediaViewHolder) baseViewHolder;
            ViewGroup.LayoutParams layoutParams2 = ((BubbleImageViewSea) mediaViewHolder2.binding.bubbleImage).getLayoutParams();
            layoutParams2.height = (int) (90.0f * displayMetrics.density);
            layoutParams2.width = (int) (90.0f * displayMetrics.density);
            ((BubbleImageViewSea) ((MediaViewHolder) baseViewHolder).binding.bubbleImage).setLayoutParams(layoutParams2);
        }
        ((BubbleImageViewSea) ((MediaViewHolder) baseViewHolder).binding.bubbleImage).setImageBitmap(bitmap);
    }
}
