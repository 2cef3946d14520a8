/*
 * Read-only accessors for a native ad's text, icon and rating, supplied by subclasses.
 */
package app.ads.model;

import com.google.android.gms.internal.ads.R9;

public abstract class NativeAdInfo {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract R9 getIcon();

    public abstract Double getStarRating();

}
