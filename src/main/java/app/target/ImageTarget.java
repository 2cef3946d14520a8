/*
 * Adapts a Glide CustomTarget so subclasses receive the loaded resource through a one-argument
 * callback, dropping the transition; clearing a load does nothing unless a subclass overrides
 * onLoadCleared.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that takes the loaded resource without the transition: subclasses get
 * onResourceReady(resource) and onLoadCleared(placeholder). The size is the original one.
 */
public abstract class ImageTarget extends CustomTarget<Object> {

    /** Which use this target serves (0: the bubble of a media part). */
    public final int kind;

    public ImageTarget(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        // Since the transition is never passed on, no transition animation is applied through this
        // target.
        onResourceReady(resource);
    }

    /** Called with the loaded resource (a Bitmap for asBitmap() loads). */
    public abstract void onResourceReady(Object resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
