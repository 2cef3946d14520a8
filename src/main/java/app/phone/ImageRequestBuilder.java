/*
 * Glide RequestBuilder that keeps every chained call typed as ImageRequestBuilder: most overrides
 * call the superclass and cast its result back. The load methods, J and setModel skip the
 * superclass and write model and isModelSet directly. A few typed helpers add shortcuts for center
 * crop, the default disk strategy, a placeholder resource id, fit center and an override size.
 */
package app.phone;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import a5.GifDecoder;
import c5.ActionRef;
import c5.ItemListener;
import f5.DiskCacheStrategy;
import m5.CenterCrop;
import m5.PlaceholderOptions;
import m5.ScaleType;
import m5.Transformation;
import v5.LazyInit;
import v5.RequestListener;

public final class ImageRequestBuilder extends RequestBuilder {
    @Override
    public final LazyInit getSelf() {
        return (ImageRequestBuilder) super.getSelf();
    }

    /**
     * The listener is passed to the superclass, and this builder is returned in place of the
     * superclass's result.
     */
    @Override
    public final RequestBuilder C(RequestListener listener) {
        super.C(listener);
        return this;
    }

    @Override
    public final RequestBuilder apply(LazyInit options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder E_4() {
        return (ImageRequestBuilder) super.E_4();
    }

    @Override
    public final RequestBuilder I() {
        return (ImageRequestBuilder) super.I();
    }

    /**
     * Takes a GifDecoder as the model, setting model and isModelSet together, as each other model
     * setter here does.
     */
    @Override
    public final RequestBuilder J(GifDecoder decoder) {
        this.model = decoder;
        this.isModelSet = true;
        return this;
    }

    /**
     * Stores the uri as the model in place; calling it again replaces the earlier model.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        this.model = uri;
        this.isModelSet = true;
        return this;
    }

    @Override
    public final RequestBuilder load(String str) {
        this.model = str;
        this.isModelSet = true;
        return this;
    }

    public final ImageRequestBuilder applyCenterCrop() {
        // Pairs the CENTER_CROP scale type with a CenterCrop transformation.
        return (ImageRequestBuilder) transform(ScaleType.CENTER_CROP, new CenterCrop());
    }

    public final ImageRequestBuilder diskCacheStrategy() {
        // Always applies DiskCacheStrategy.DEFAULT, whatever strategy was set before.
        return (ImageRequestBuilder) super.setDiskStrategy(DiskCacheStrategy.DEFAULT);
    }

    public final ImageRequestBuilder placeholder(int i) {
        // Boxes the resource id and stores it under PLACEHOLDER_ID; GifUtils passes its third
        // argument here.
        return (ImageRequestBuilder) super.setOption(PlaceholderOptions.PLACEHOLDER_ID, Integer.valueOf(i));
    }

    public final ImageRequestBuilder withFitCenter() {
        return (ImageRequestBuilder) super.applyFitCenter();
    }

    /**
     * Same effect as load(String) but returns nothing, for callers that do not chain.
     */
    public final void setModel(String str) {
        this.model = str;
        this.isModelSet = true;
    }

    public final ImageRequestBuilder overrideSize(int i, int i2) {
        return (ImageRequestBuilder) super.override(i, i2);
    }

    @Override
    public final ImageRequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final LazyInit centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final LazyInit fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final LazyInit applyFitCenter() {
        return (ImageRequestBuilder) super.applyFitCenter();
    }

    @Override
    public final LazyInit circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final LazyInit override(int i, int i2) {
        return (ImageRequestBuilder) super.override(i, i2);
    }

    @Override
    public final LazyInit placeholder(ColorDrawable colorDrawable) {
        return (ImageRequestBuilder) super.placeholder(colorDrawable);
    }

    @Override
    public final LazyInit dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final LazyInit setOption(ActionRef option, Object obj) {
        return (ImageRequestBuilder) super.setOption(option, obj);
    }

    @Override
    public final LazyInit setFormat(ItemListener key) {
        return (ImageRequestBuilder) super.setFormat(key);
    }

    @Override
    public final LazyInit skipMemoryCache() {
        return (ImageRequestBuilder) super.skipMemoryCache();
    }

    @Override
    public final LazyInit transformWith(Transformation transformation) {
        return (ImageRequestBuilder) transform(transformation, true);
    }

    @Override
    public final LazyInit setScaleType(ScaleType scaleType) {
        // The scale type is stored as an ordinary option under SCALE_TYPE_OPTION.
        return (ImageRequestBuilder) setOption(ScaleType.SCALE_TYPE_OPTION, scaleType);
    }

    @Override
    public final LazyInit setResourceClass(Class resourceClass) {
        return (ImageRequestBuilder) super.setResourceClass(resourceClass);
    }

    @Override
    public final LazyInit setDiskStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.setDiskStrategy(strategy);
    }

    /**
     * cloneOptions and clone both go through E_4, the same call the E_4 override uses, so all
     * three return the same kind of copy.
     */
    @Override
    public final LazyInit cloneOptions() {
        return (ImageRequestBuilder) super.E_4();
    }

    /**
     * Declared to return Object, as Object.clone is, but the value is an ImageRequestBuilder.
     */
    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.E_4();
    }

    @Override
    public final LazyInit applyRequest(LazyInit options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
