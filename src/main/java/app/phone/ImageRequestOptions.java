/*
 * Glide option set that keeps its own type through chained calls, so options handed to
 * ImageLoader.setRequestOptions stay ImageRequestOptions. Each override calls the superclass and
 * casts the result back, except lockOptions, which sets the locked flag itself.
 */
package app.phone;

import android.graphics.drawable.ColorDrawable;

import c5.ActionRef;
import c5.ItemListener;
import f5.DiskCacheStrategy;
import m5.ScaleType;
import m5.Transformation;
import v5.BackgroundController;
import v5.LazyInit;

public final class ImageRequestOptions extends BackgroundController {
    @Override
    public final LazyInit getSelf() {
        return (ImageRequestOptions) super.getSelf();
    }

    /**
     * Merges the given options into this instance through applyRequest and returns it with this
     * type; ImageLoader calls it on a new instance to convert other option sets.
     */
    public final ImageRequestOptions applyOptions(BackgroundController options) {
        return (ImageRequestOptions) super.applyRequest(options);
    }

    @Override
    public final LazyInit applyRequest(LazyInit options) {
        return (ImageRequestOptions) super.applyRequest(options);
    }

    @Override
    public final LazyInit copy() {
        return (ImageRequestOptions) super.copy();
    }

    @Override
    public final LazyInit cloneOptions() {
        return (ImageRequestOptions) super.cloneOptions();
    }

    @Override
    public final Object clone() {
        // clone goes through cloneOptions, so both return the same kind of copy typed as
        // ImageRequestOptions.
        return (ImageRequestOptions) super.cloneOptions();
    }

    @Override
    public final LazyInit setResourceClass(Class resourceClass) {
        return (ImageRequestOptions) super.setResourceClass(resourceClass);
    }

    @Override
    public final LazyInit setDiskStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.setDiskStrategy(strategy);
    }

    @Override
    public final LazyInit setScaleType(ScaleType scaleType) {
        // The scale type is kept as a plain option under SCALE_TYPE_OPTION, the same key
        // ImageRequestBuilder uses.
        return (ImageRequestOptions) setOption(ScaleType.SCALE_TYPE_OPTION, scaleType);
    }

    @Override
    public final LazyInit lockOptions() {
        // Sets the flag directly and returns this instance without calling the superclass.
        this.locked = true;
        return this;
    }

    @Override
    public final LazyInit centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final LazyInit fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final LazyInit circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final LazyInit override(int i, int i2) {
        return (ImageRequestOptions) super.override(i, i2);
    }

    @Override
    public final LazyInit dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final LazyInit placeholder(ColorDrawable colorDrawable) {
        return (ImageRequestOptions) super.placeholder(colorDrawable);
    }

    @Override
    public final LazyInit dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final LazyInit setOption(ActionRef option, Object obj) {
        return (ImageRequestOptions) super.setOption(option, obj);
    }

    @Override
    public final LazyInit setFormat(ItemListener key) {
        return (ImageRequestOptions) super.setFormat(key);
    }

    @Override
    public final LazyInit skipMemoryCache() {
        return (ImageRequestOptions) super.skipMemoryCache();
    }

    @Override
    public final LazyInit transformWith(Transformation transformation) {
        // Passes true as the second argument of transform, as ImageRequestBuilder.transformWith
        // does.
        return (ImageRequestOptions) transform(transformation, true);
    }
}
