/*
 * Glide RequestManager whose builders are ImageRequestBuilder, so callers can chain the extra
 * methods that type adds. as constructs each builder it returns as that type, and the other
 * overrides cast the superclass result to it, throwing ClassCastException if it is anything else.
 * Default options passed in are converted to ImageRequestOptions before they reach the superclass.
 */
package app.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import s5.Lifecycle;
import s5.RequestTracker;
import v5.BackgroundController;

public final class ImageLoader extends RequestManager {
    @Override
    public final RequestBuilder as(Class cls) {
        return new ImageRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestBuilder f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public final RequestBuilder i() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final void setRequestOptions(BackgroundController options) {
        // Options already of the app's type pass straight through. Any other options are merged
        // into a fresh ImageRequestOptions by applyOptions, so the superclass only receives
        // ImageRequestOptions from here.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ImageRequestOptions().applyOptions(options));
        }
    }

    /**
     * Same call as f() but typed as ImageRequestBuilder, so no cast is needed at the call site.
     */
    public final ImageRequestBuilder asBitmapRequest() {
        return (ImageRequestBuilder) super.f();
    }

    public final ImageRequestBuilder loadUri(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    public final ImageRequestBuilder loadString(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    public ImageLoader(Glide glide, RequestTracker requestTracker, Lifecycle lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }
}
