/*
 * Mutable set of ad request options with a copy constructor; copy() and build() both return a
 * field-by-field snapshot, so later changes to the source don't reach the copy, though both share
 * the same MediationConfig reference.
 */
package app.ads.model;

import adtypes.MediationConfig;

public final class AdRequestConfig {

    public boolean useCache;

    public int retryCount;

    public boolean testMode;

    public int orientation;

    public boolean forceRefresh;

    public boolean showFallback;

    public MediationConfig mediationConfig;

    public int timeoutSeconds;

    public int maxRetries;

    /**
     * Defaults are orientation 1 and maxRetries 1; every flag is false, the counters are 0 and
     * mediationConfig is null.
     */
    public AdRequestConfig() {
        this.useCache = false;
        this.retryCount = 0;
        this.testMode = false;
        this.orientation = 1;
        this.forceRefresh = false;
        this.showFallback = false;
        this.timeoutSeconds = 0;
        this.maxRetries = 1;
    }

    public AdRequestConfig copy() {
        return new AdRequestConfig(this);
    }

    /** The request settings made from this builder's values (a copy, so the builder may change on). */
    public AdRequestConfig build() {
        return new AdRequestConfig(this);
    }

    /**
     * Copies each field one by one, so any new field must also be added here, or both copy() and
     * build() will drop it.
     */
    public AdRequestConfig(AdRequestConfig that) {

        this.useCache = that.useCache;
        this.retryCount = that.retryCount;
        this.testMode = that.testMode;
        this.orientation = that.orientation;
        this.mediationConfig = that.mediationConfig;
        this.forceRefresh = that.forceRefresh;
        this.showFallback = that.showFallback;
        this.timeoutSeconds = that.timeoutSeconds;
        this.maxRetries = that.maxRetries;
    }
}
